/*
 * Gson fills the fields directly by reflection and takes each JSON key from @SerializedName, so
 * the setters matter only when the app builds an instance itself. Serializable lets an instance
 * travel whole in an Intent or Bundle extra.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tutor's offer on a student's question, with the tutor's public details. Sent in the body of
 * push type 2 and rebuilt from the student's question list.
 */
public class DTOAcceptDeclineAnswer implements Serializable {

    /**
     * With no question_id key this reads as 0, which cannot be told apart from an id of 0.
     */
    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("accept_status")
    @Expose
    private int acceptStatus;
    @SerializedName("std_id")
    @Expose
    private int stdId;
    /**
     * This is the only boxed field. A missing or null id leaves it null, and unboxing it, as in
     * int x = getId(), throws NullPointerException. The int fields fall back to 0 instead.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * price is an int here but a String in DTOQuestionObject and DTOQuestionWithAnswer, so copying
     * it between them needs String.valueOf or a parse.
     */
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * The is_verified key is kept as text here, while DTOAnswererDetail maps the same key to an
     * int. A check here has to compare strings with equals, not numbers.
     */
    @SerializedName("is_verified")
    @Expose
    private String isVerified;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    @SerializedName("long_bio")
    @Expose
    private String longBio;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("answers")
    @Expose
    private int answers;
    /**
     * The key is followers, plural, while DTOAnswererDetail reads the singular follower. The same
     * is true of subjects here against subject there.
     */
    @SerializedName("followers")
    @Expose
    private int followers;
    @SerializedName("subjects")
    @Expose
    private String subjects;
    /**
     * A JSON number such as 4.5 reads as 4.5f, and a missing key leaves 0.0f.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public int getStdId() {
        return stdId;
    }

    public void setStdId(int stdId) {
        this.stdId = stdId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getAnswers() {
        return answers;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
