/*
 * Gson request body carrying a student's status decision, together with the tutor id and the
 * question id.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOAcceptDeclineByStudent implements Serializable {

    /**
     * studentStatus and tutorId are boxed Integer, so they stay null until set. questionId is a
     * primitive int, so it defaults to 0.
     */
    @SerializedName("student_status")
    @Expose
    private Integer studentStatus;
    @SerializedName("tutor_id")
    @Expose
    private Integer tutorId;
    @SerializedName("question_id")
    @Expose
    private int questionId;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public Integer getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(Integer studentStatus) {
        this.studentStatus = studentStatus;
    }

    public Integer getTutorId() {
        return tutorId;
    }

    public void setTutorId(Integer tutorId) {
        this.tutorId = tutorId;
    }

}
