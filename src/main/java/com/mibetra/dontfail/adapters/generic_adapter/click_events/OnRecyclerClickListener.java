package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * General item clicks in a list
 * Deletions, Actions, etc...
 *
 */
public interface OnRecyclerClickListener extends BaseRecyclerListener {

    /**
     * Triggers when the full answer has to be shown
     * @param questionId id of the question
     */
    void onViewAnswerClicked(long questionId);



}
