/*
 * Gson writes status and question_id as JSON strings because both fields are String. A caller
 * holding an int id converts it first: String.valueOf(42) gives "42". Gson leaves a null field out
 * of the body by default.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a tutor's offer to answer (status 1) or pass (status 0) on a question.
 */
public class DTOAcceptDecline {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("question_id")
    @Expose
    private String questionId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
