/*
 * Gson writes answer_detail, question_id and notification_status as the body. The two ints are
 * always sent, as 0 when unset, so questionId has to be set before sending. A null answerDetail is
 * left out, since Gson skips nulls by default.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a tutor's answer to a question.
 */
public class DTOCreateAnswer {

    @SerializedName("answer_detail")
    @Expose
    private String answerDetail;
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("notification_status")
    @Expose
    private int notificationStatus;

    public String getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(String answerDetail) {
        this.answerDetail = answerDetail;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(int notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
}
