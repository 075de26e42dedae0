/*
 * Gson model of one subscription row, mapping the server's snake_case keys onto camelCase fields,
 * each read and replaced through its own getter and setter. Missing int and float keys leave 0,
 * and missing strings leave null.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tutor the student is subscribed to. tutor_subjects is a comma-separated list of titles.
 */
public class DTOSubscription {

    /**
     * Id of the subscription row itself, distinct from tutorId, which names the tutor.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("tutor_id")
    @Expose
    private int tutorId;
    /**
     * Split on commas to get single titles; null when the key is absent.
     */
    @SerializedName("tutor_subjects")
    @Expose
    private String tutorSubjects;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    /**
     * A float, so fractional ratings such as 4.5 keep their fraction.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    /**
     * The key keeps the server's spelling is_varified; changing the SerializedName value would
     * stop Gson from filling this field, leaving it 0.
     */
    @SerializedName("is_varified")
    @Expose
    private int isVarified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTutorId() {
        return tutorId;
    }

    public void setTutorId(int tutorId) {
        this.tutorId = tutorId;
    }

    public String getTutorSubjects() {
        return tutorSubjects;
    }

    public void setTutorSubjects(String tutorSubjects) {
        this.tutorSubjects = tutorSubjects;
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

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getIsVarified() {
        return isVarified;
    }

    public void setIsVarified(int isVarified) {
        this.isVarified = isVarified;
    }
}
