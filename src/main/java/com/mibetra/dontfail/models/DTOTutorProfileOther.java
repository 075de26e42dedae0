/*
 * Holds one tutor's profile as Gson reads it from JSON: each @SerializedName key maps a snake_case
 * JSON field onto a Java field, and @Expose includes it when Gson is built to honour that
 * annotation. Besides bio and rating data, it carries subscription state, a page number and two
 * nested lists: answered questions and subject details. No method holds logic, since each getter
 * and setter reads or writes one field directly. The lists are handed out and stored by reference,
 * never copied.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of a profile also serializes the elements of both lists, so
 * DTOQuestionWithAnswer and DTOCheckBox must be serializable too, or writing fails with
 * NotSerializableException.
 */
public class DTOTutorProfileOther implements Serializable {
    /**
     * id is a boxed Integer and stays null when the JSON lacks "id", whereas the primitive tutorId
     * falls back to 0, so check id for null before unboxing it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tutor_id")
    @Expose
    private int tutorId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    @SerializedName("long_bio")
    @Expose
    private String longBio;
    /**
     * When "is_varified" is missing or null, getVarified() returns null, and using that result
     * directly as an if condition throws NullPointerException on unboxing.
     */
    @SerializedName("is_varified")
    @Expose
    private Boolean isVarified;
    @SerializedName("ratings")
    @Expose
    private float ratings;
    /**
     * Kept as a String although it holds a count, so arithmetic needs parsing first; Gson also
     * accepts a JSON number here and stores its text.
     */
    @SerializedName("no_of_question_answered")
    @Expose
    private String noOfQuestionAnswered;
    @SerializedName("subjects")
    @Expose
    private String subjects;
    /**
     * Package-private, so classes in the same package can reach the list without the getter; it is
     * null when the JSON omits "question_list".
     */
    @SerializedName("question_list")
    @Expose
    ArrayList<DTOQuestionWithAnswer> tutorAnswersList=null;
    @SerializedName("is_subscribed")
    @Expose
    private int isSubscribed;
    @SerializedName("subscription_id")
    @Expose
    private Integer subscriptionId;
    @SerializedName("no_subscriber")
    @Expose
    private int noSubscriber;
    /**
     * The Java name differs from the JSON key "page", so renaming the field leaves the wire format
     * alone, but changing the annotation value does not.
     */
    @SerializedName("page")
    @Expose
    private int pageNO;
    @SerializedName("is_same")
    @Expose
    private int isSame;
    @SerializedName("subjects_detail")
    @Expose
    ArrayList<DTOCheckBox> subjectList=null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getShortBio() {
        return shortBio;
    }

    public void setShortBio(String shortBio) {
        this.shortBio = shortBio;
    }

    public String getLongBio() {
        return longBio;
    }

    public void setLongBio(String longBio) {
        this.longBio = longBio;
    }

    public Boolean getVarified() {
        return isVarified;
    }

    public void setVarified(Boolean varified) {
        isVarified = varified;
    }

    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    public String getNoOfQuestionAnswered() {
        return noOfQuestionAnswered;
    }

    public void setNoOfQuestionAnswered(String noOfQuestionAnswered) {
        this.noOfQuestionAnswered = noOfQuestionAnswered;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object; the setter
     * likewise keeps the caller's list rather than a copy.
     */
    public ArrayList<DTOQuestionWithAnswer> getTutorAnswersList() {
        return tutorAnswersList;
    }

    public void setTutorAnswersList(ArrayList<DTOQuestionWithAnswer> tutorAnswersList) {
        this.tutorAnswersList = tutorAnswersList;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public int getNoSubscriber() {
        return noSubscriber;
    }

    public void setNoSubscriber(int noSubscriber) {
        this.noSubscriber = noSubscriber;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public ArrayList<DTOCheckBox> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<DTOCheckBox> subjectList) {
        this.subjectList = subjectList;
    }

    public int getPageNO() {
        return pageNO;
    }

    public void setPageNO(int pageNO) {
        this.pageNO = pageNO;
    }

    public int getIsSame() {
        return isSame;
    }

    public void setIsSame(int isSame) {
        this.isSame = isSame;
    }
}
