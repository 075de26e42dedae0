/*
 * Gson request body for submitting or updating a question. It holds the detail text, subject,
 * tutor, price, time, pay mode, update mode, notification status and question id. Every field
 * except the detail string is a primitive int, so any number left unset is sent as 0 rather than
 * left out.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTONewQuestionRequest implements Serializable {
    @SerializedName("question_detail")
    @Expose
    private String questionDetail;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("tutor_id")
    @Expose
    private int tutorId;
    /**
     * price and time are plain ints with no range check here, so whatever value is set is sent
     * unchanged.
     */
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("time")
    @Expose
    private int time;
    @SerializedName("paymode")
    @Expose
    private int paymode;
    /**
     * Stays 0 unless setUpdateMode is called before the request is serialized.
     */
    @SerializedName("update_mode")
    @Expose
    private int updateMode = 0;
    @SerializedName("notification_status")
    @Expose
    private int notificationStatus;
    /**
     * Defaults to 0 like the other ints, so a request built without calling setQuestionId sends
     * question_id 0.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;

    public int getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(int notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public int getPaymode() {
        return paymode;
    }

    public String getQuestionDetail() {
        return questionDetail;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
