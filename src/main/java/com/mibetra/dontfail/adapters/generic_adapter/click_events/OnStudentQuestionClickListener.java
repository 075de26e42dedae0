package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * Triggered when on a student's question row
 */
public interface OnStudentQuestionClickListener<T> extends BaseRecyclerListener {
    /**
     * Triggers when the full answer has to be shown
     * @param item Object of the question
     */
    void onViewAnswerClicked(T item);

    /**
     * Triggered when tutor tries to view student
     * @param item object triggering this
     */
    void onClickToViewProfile(T item);

    /**
     * Triggered when the tutor's profile is to be viewed
     * @param item object triggering this
     */
    void onClickToViewTutorProfile(T item);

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
}
