/*
 * Gson builds this flat record from a reply or a push payload. Ids and codes are ints, titles and
 * price are strings, and the attached media is a nested list of DTOImage. Every getter returns the
 * field as Gson set it, and every setter replaces it. Because DTOImage is Serializable too, the
 * whole question, media list included, can go into one Intent extra.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A student's question as tutors see it. Also the body of push types 1, 3, 4, 6 and 7.
 */
public class DTOQuestionObject implements Serializable {

    /**
     * This int id is what DTOCreateAnswer carries as question_id. DTOAcceptDecline carries it as a
     * String, so it is converted when copied there.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * A reply with no tutor_id key reads as 0.
     */
    @SerializedName("tutor_id")
    @Expose
    private int tutorId;
    /**
     * An int code read as sent; this class attaches no meaning to its values.
     */
    @SerializedName("paymode")
    @Expose
    private int paymode;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("subject_title")
    @Expose
    private String subjectTitle;
    @SerializedName("subject_short_title")
    @Expose
    private String subjectShortTitle;
    @SerializedName("grade_title")
    @Expose
    private String gradeTitle;
    @SerializedName("question_detail")
    @Expose
    private String questionDetail;
    /**
     * Kept as a String, so arithmetic needs a parse first: Float.parseFloat("10.50") gives 10.5f.
     * A null value makes that parse throw NullPointerException, and non-numeric text makes it
     * throw NumberFormatException.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * created_at and time_ago are both kept as the server's text; nothing here converts one into
     * the other.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("time_ago")
    @Expose
    private String timeAgo;
    /**
     * Null when the key is absent, and an empty list for an empty array. The setter stores the
     * given list itself, so later changes to that list show through the getter.
     */
    @SerializedName("questioner_image")
    @Expose
    private ArrayList<DTOImage> questionerImage;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getSubjectShortTitle() {
        return subjectShortTitle;
    }

    public void setSubjectShortTitle(String subjectShortTitle) {
        this.subjectShortTitle = subjectShortTitle;
    }

    public String getGradeTitle() {
        return gradeTitle;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public String getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public ArrayList<DTOImage> getQuestionerImage() {
        return questionerImage;
    }

    public void setQuestionerImage(ArrayList<DTOImage> questionerImage) {
        this.questionerImage = questionerImage;
    }
}
