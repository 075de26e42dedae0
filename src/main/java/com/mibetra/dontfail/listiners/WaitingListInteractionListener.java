/*
 * Callbacks for a waiting-list row: one opens its answer and one cancels it, and each receives the
 * row's question.
 */
package com.mibetra.dontfail.listiners;

import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

public interface WaitingListInteractionListener {
    void onAnswerClicked(DTOQuestionWithAnswer dtoQuestionWithAnswer);

    void onCancelClicked(DTOQuestionWithAnswer dtoQuestionWithAnswer);
}
