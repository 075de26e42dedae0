package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * General item clicks in a list
 * Deletions, Actions, etc...
 *
 */
public interface OnRecyclerObjectClickListener<T> extends BaseRecyclerListener {

    /**
     * Triggers when the full answer has to be shown
     * @param t Object of the question
     */
    void onViewAnswerClicked(T t);

    /**
     * Triggers when the like button is clicked
     * @param item item clicked on
     */
    void onLikeClicked(T item);

    /**
     * Triggers when the share button is clicked
     * @param item item clicked on
     */
    void onShareClicked(T item);

    /**
     * Triggers when the save button is clicked
     * @param item item clicked on
     */
    void onSaveClicked(T item);

    /**
     * Triggers when any of the viewuser profile is clicked
     * @param item item clicked on
     */
    void onClickToViewProfile(T item);



}
