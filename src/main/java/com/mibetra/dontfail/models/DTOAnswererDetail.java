/*
 * Gson fills the tutor's profile and the answer text. The answer's media is filled as a nested
 * list of DTOImage. Java serialization of this object also writes that list, which works because
 * DTOImage is Serializable too.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The tutor who answered a question, with the answer itself.
 */
public class DTOAnswererDetail implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("rating")
    @Expose
    private float rating;
    /**
     * An int here, but a String in DTOAcceptDeclineAnswer for the same is_verified key.
     */
    @SerializedName("is_verified")
    @Expose
    private int isVerified;
    @SerializedName("time_ago")
    @Expose
    private String timeAgo;
    @SerializedName("answer_detail")
    @Expose
    private String answerDetail;
    /**
     * Null when the JSON has no answer_images key, and an empty list for an empty array. A caller
     * has to check for null before iterating.
     */
    @SerializedName("answer_images")
    @Expose
    private ArrayList<DTOImage> answerImages;
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    @SerializedName("long_bio")
    @Expose
    private String longBio;
    @SerializedName("answers")
    @Expose
    private int answers;
    /**
     * The key is follower, singular, and DTOAcceptDeclineAnswer reads followers. The two classes
     * are not filled from the same key.
     */
    @SerializedName("follower")
    @Expose
    private int follower;
    /**
     * Likewise, subject here matches subjects in DTOAcceptDeclineAnswer only in meaning, not in
     * key.
     */
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Null while the tutor's account exists.
     */
    @SerializedName("deleted_at_tutor")
    @Expose
    private String deletedAtTutor;
    @SerializedName("is_rated")
    @Expose
    private int isRated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return userName;
    }

    public void setUser_name(String userName) {
        this.userName = userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public String getAnswerdetail() {
        return answerDetail;
    }

    public void setAnswerdetail(String answerDetail) {
        this.answerDetail = answerDetail;
    }

    public ArrayList<DTOImage> getAnswerImages() {
        return answerImages;
    }

    public void setAnswerImages(ArrayList<DTOImage> answerImages) {
        this.answerImages = answerImages;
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

    public int getAnswers() {
        return answers;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDeletedAtTutor() {
        return deletedAtTutor;
    }

    public void setDeletedAtTutor(String deletedAtTutor) {
        this.deletedAtTutor = deletedAtTutor;
    }

    /**
     * An int flag as sent; a missing is_rated key gives 0.
     */
    public int getIsRated() {
        return isRated;
    }

    public void setIsRated(int isRated) {
        this.isRated = isRated;
    }
}
