/*
 * Holds a comment notification's body as Gson maps it from JSON. It covers the question (id,
 * subject, grade, text, payment fields) and who added the comment (id, name, image, rating, user
 * type, relative time). Each method only reads or writes one field, so every rule lives in the
 * field types and the JSON keys.
 */
package com.mibetra.dontfail.models.comment_notificatoin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike DTOTutorProfileOther and DTOCoreListing, this class does not implement Serializable, so
 * passing it to Java serialization throws NotSerializableException.
 */
public class Body {
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a number arrives as
     * Double, a string as String, an object as a map, and null or a missing key leaves null. price
     * and timeDuration behave the same, so check the type before casting.
     */
    @SerializedName("allocated_hours")
    @Expose
    private Object allocatedHours;
    /**
     * Primitive int and float fields like this one default to 0 when their key is absent, so a
     * missing value cannot be told apart from a real zero.
     */
    @SerializedName("answers_count")
    @Expose
    private int answersCount;
    @SerializedName("comment_added_by")
    @Expose
    private int commentAddedBy;
    @SerializedName("comment_added_by_name")
    @Expose
    private String commentAddedByName;
    @SerializedName("comment_added_by_profile_image")
    @Expose
    private String commentAddedByProfileImage;
    @SerializedName("comment_added_by_rating")
    @Expose
    private float commentAddedByRating;
    /**
     * Holds relative-time text exactly as the JSON supplies it; nothing in this class derives it
     * from createdAt.
     */
    @SerializedName("comment_added_by_timeago")
    @Expose
    private String commentAddedByTimeago;
    @SerializedName("comment_added_by_user_type")
    @Expose
    private int commentAddedByUserType;
    @SerializedName("comment_title")
    @Expose
    private String commentTitle;
    /**
     * Kept as the raw JSON String with no date parsing here, so any format error only surfaces
     * where a caller parses it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("grade_id")
    @Expose
    private int gradeId;
    @SerializedName("grade_title")
    @Expose
    private String gradeTitle;
    /**
     * isPaid and paymode are plain ints with no checks: whatever number the JSON holds is stored
     * as is, and the meaning of each value is left to the code that reads them.
     */
    @SerializedName("is_paid")
    @Expose
    private int isPaid;
    @SerializedName("paymode")
    @Expose
    private int paymode;
    @SerializedName("price")
    @Expose
    private Object price;
    @SerializedName("question_created_by")
    @Expose
    private int questionCreatedBy;
    @SerializedName("question_detail")
    @Expose
    private String questionDetail;
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("subject_title")
    @Expose
    private String subjectTitle;
    @SerializedName("time_duration")
    @Expose
    private Object timeDuration;
    @SerializedName("user_id")
    @Expose
    private int userId;
    /**
     * Read from a different key than commentAddedByName, so the two names can differ, and nothing
     * here keeps them in step.
     */
    @SerializedName("user_name")
    @Expose
    private String userName;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getCommentAddedByProfileImage() {
        return commentAddedByProfileImage;
    }

    public void setCommentAddedByProfileImage(String commentAddedByProfileImage) {
        this.commentAddedByProfileImage = commentAddedByProfileImage;
    }

    public String getCommentAddedByName() {
        return commentAddedByName;
    }

    public void setCommentAddedByName(String commentAddedByName) {
        this.commentAddedByName = commentAddedByName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public Object getAllocatedHours() {
        return allocatedHours;
    }

    public void setAllocatedHours(Object allocatedHours) {
        this.allocatedHours = allocatedHours;
    }

    public int getQuestionCreatedBy() {
        return questionCreatedBy;
    }

    public void setQuestionCreatedBy(int questionCreatedBy) {
        this.questionCreatedBy = questionCreatedBy;
    }

    public String getGradeTitle() {
        return gradeTitle;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public int getCommentAddedByUserType() {
        return commentAddedByUserType;
    }

    public void setCommentAddedByUserType(int commentAddedByUserType) {
        this.commentAddedByUserType = commentAddedByUserType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getAnswersCount() {
        return answersCount;
    }

    public void setAnswersCount(int answersCount) {
        this.answersCount = answersCount;
    }

    public String getCommentAddedByTimeago() {
        return commentAddedByTimeago;
    }

    public void setCommentAddedByTimeago(String commentAddedByTimeago) {
        this.commentAddedByTimeago = commentAddedByTimeago;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public String getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public Object getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(Object timeDuration) {
        this.timeDuration = timeDuration;
    }

    public int getCommentAddedBy() {
        return commentAddedBy;
    }

    public void setCommentAddedBy(int commentAddedBy) {
        this.commentAddedBy = commentAddedBy;
    }

    public float getCommentAddedByRating() {
        return commentAddedByRating;
    }

    public void setCommentAddedByRating(float commentAddedByRating) {
        this.commentAddedByRating = commentAddedByRating;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }
}
