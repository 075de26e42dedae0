/*
 * Sends a single question_id; an unset id goes out as 0, since int fields default to 0 rather than
 * null.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking for one question with its answer.
 */
public class DTOViewAnswerRequest {

    @SerializedName("question_id")
    @Expose
    private int questionId;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
