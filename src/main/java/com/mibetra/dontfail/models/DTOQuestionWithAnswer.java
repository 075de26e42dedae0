/*
 * Gson fills this record from a question reply and nests three other mapped types: a DTOImage
 * list, one DTOAnswererDetail and a DTOGetComment list. All of them are Serializable, so the whole
 * tree can pass to another screen in one Intent extra. Flags, counters and texts come back exactly
 * as sent, and a setter only replaces its own field. Nothing here keeps a flag and its counter in
 * step.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question with its state and, once answered, the answering tutor, the answer and its
 * comments.
 */
public class DTOQuestionWithAnswer implements Serializable {

    /**
     * This int id is what request bodies such as DTORating and DTOCreateAnswer send as
     * question_id.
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
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * stdId and userId are separate int ids; each reads as 0 when its key is missing.
     */
    @SerializedName("std_id")
    @Expose
    private int stdId;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("subject_title")
    @Expose
    private String subjectTitle;
    @SerializedName("subject_short_title")
    @Expose
    private String subjectShortTitle;
    /**
     * Three grade texts come from three different keys: grade_title, grade_short_title and
     * question_grade_short_title. One being set says nothing about the others.
     */
    @SerializedName("grade_title")
    @Expose
    private String gradeTitle;
    @SerializedName("grade_short_title")
    @Expose
    private String gradeShortTitle;
    @SerializedName("question_grade_short_title")
    @Expose
    private String questionGradeShortTitle;
    @SerializedName("question_detail")
    @Expose
    private String questionDetail;
    /**
     * A String here, as in DTOQuestionObject, but an int in DTOAcceptDeclineAnswer.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The field is payMode but the key is paymode; the annotation, not the field name, decides the
     * key.
     */
    @SerializedName("paymode")
    @Expose
    private int payMode;
    /**
     * privacyStatus, answerStatus and isAnswered are independent int codes. The class does not
     * keep them consistent with each other or with dtoAnswererDetail being null.
     */
    @SerializedName("privacy_status")
    @Expose
    private int privacyStatus;
    @SerializedName("answer_status")
    @Expose
    private int answerStatus;
    @SerializedName("is_answered")
    @Expose
    private int isAnswered;
    /**
     * isLiked and isSaved are ints, not booleans, so a check compares against a number. Absent
     * keys give 0.
     */
    @SerializedName("is_liked")
    @Expose
    private int isLiked;
    @SerializedName("is_saved")
    @Expose
    private int isSaved;
    /**
     * These counts are kept as sent, and setIsLiked leaves them alone. After setIsLiked(1) on a
     * question with 5 likes, getTotalLikes() still returns 5 until setTotalLikes(6) is called.
     */
    @SerializedName("total_likes")
    @Expose
    private int totalLikes;
    @SerializedName("total_save")
    @Expose
    private int totalSave;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Null when the questioner_image key is absent.
     */
    @SerializedName("questioner_image")
    @Expose
    private ArrayList<DTOImage> questionerImage;
    /**
     * Null when the reply has no answerer_detail object, so it has to be tested before the answer
     * text or images are read.
     */
    @SerializedName("answerer_detail")
    @Expose
    private DTOAnswererDetail dtoAnswererDetail;
    /**
     * The field is named after its key, get_comments, which is why its accessor reads
     * getGetComments.
     */
    @SerializedName("get_comments")
    @Expose
    private ArrayList<DTOGetComment> getComments;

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

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getStdId() {
        return stdId;
    }

    public void setStdId(int stdId) {
        this.stdId = stdId;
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

    public String getGradeShortTitle() {
        return gradeShortTitle;
    }

    public void setGradeShortTitle(String gradeShortTitle) {
        this.gradeShortTitle = gradeShortTitle;
    }

    public String getQuestionGradeShortTitle() {
        return questionGradeShortTitle;
    }

    public void setQuestionGradeShortTitle(String questionGradeShortTitle) {
        this.questionGradeShortTitle = questionGradeShortTitle;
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

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public void setPrivacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public int getIsAnswered() {
        return isAnswered;
    }

    public void setIsAnswered(int isAnswered) {
        this.isAnswered = isAnswered;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(int isSaved) {
        this.isSaved = isSaved;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public int getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(int totalSave) {
        this.totalSave = totalSave;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public ArrayList<DTOImage> getQuestionerImage() {
        return questionerImage;
    }

    public void setQuestionerImage(ArrayList<DTOImage> questionerImage) {
        this.questionerImage = questionerImage;
    }

    /**
     * Returns the stored object itself, so changing a value on it also changes what this question
     * holds.
     */
    public DTOAnswererDetail getDtoAnswererDetail() {
        return dtoAnswererDetail;
    }

    public void setDtoAnswererDetail(DTOAnswererDetail dtoAnswererDetail) {
        this.dtoAnswererDetail = dtoAnswererDetail;
    }

    public ArrayList<DTOGetComment> getGetComments() {
        return getComments;
    }

    public void setGetComments(ArrayList<DTOGetComment> getComments) {
        this.getComments = getComments;
    }
}
