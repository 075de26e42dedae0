/*
 * Gson fills one comment with its author's name, picture, short bio and rating. time_ago arrives
 * as ready-made text, and this class does no date arithmetic.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One comment under a question, with its author.
 */
public class DTOGetComment implements Serializable {

    /**
     * An int code read as sent; a missing key gives 0, and no meaning is attached to it here.
     */
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    @SerializedName("time_ago")
    @Expose
    private String timeAgo;
    /**
     * A float read as sent, 0.0f when the key is absent.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * Serializable lets a list of these travel inside DTOQuestionWithAnswer when that is put into
     * a Bundle.
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
