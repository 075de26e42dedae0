package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * Triggers on clicks in a subscription row
 *
 */
public interface OnSubsriptionClick<T> extends BaseRecyclerListener {

    /**
     * Called when the profile linked to a subscription row should be opened.
     */
    void onViewProfileClicked(T item);

    /**
     * Called when the questions asked through a subscription row should be shown.
     */
    void onAskedQuestionClicked(T item);

}
