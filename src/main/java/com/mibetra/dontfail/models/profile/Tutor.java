/*
 * Tutor half of the profile, filled by Gson from snake_case keys. Counts and is_varified are ints
 * that read 0 when absent, and lists read null. Language and Grade compare by their own ids, so
 * contains on those lists works by id, while Subject and CardDetail keep identity equality.
 * subjects is typed as List while the other lists are ArrayList, so a setter caller may pass any
 * List there.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The tutor part of a profile: counts, rating, bio, subjects, languages, grades and bank
 * accounts. is_varified is 1 for a verified tutor.
 */
public class Tutor implements Serializable {

    @SerializedName("no_of_questions")
    @Expose
    private int noOfQuestions;
    /**
     * Compare with 1 rather than treating it as a boolean; the key keeps the server's spelling
     * is_varified, and changing the SerializedName value would leave it 0.
     */
    @SerializedName("is_varified")
    @Expose
    private int isVarified;
    /**
     * A float, so a rating like 4.5 keeps its fraction.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("no_of_subscriber")
    @Expose
    private int noOfSubscriber;
    /**
     * short_bio and long_bio arrive under separate keys, and either may be null.
     */
    @SerializedName("short_bio")
    @Expose
    private String shortBio;
    @SerializedName("long_bio")
    @Expose
    private String longBio;
    @SerializedName("subjects")
    @Expose
    private List<Subject> subjects;
    @SerializedName("language")
    @Expose
    private ArrayList<Language> language;
    @SerializedName("grades")
    @Expose
    private ArrayList<Grade> grades;
    /**
     * CardDetail entries carry their server id and user_type; the list is null when the key is
     * absent.
     */
    @SerializedName("card_details")
    @Expose
    private ArrayList<CardDetail> cardDetails;

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public int getIsVarified() {
        return isVarified;
    }

    public void setIsVarified(int isVarified) {
        this.isVarified = isVarified;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getNoOfSubscriber() {
        return noOfSubscriber;
    }

    public void setNoOfSubscriber(int noOfSubscriber) {
        this.noOfSubscriber = noOfSubscriber;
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

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<Subject> subjects) {
        this.subjects = subjects;
    }

    public ArrayList<Language> getLanguage() {
        return language;
    }

    public void setLanguage(ArrayList<Language> language) {
        this.language = language;
    }

    public ArrayList<Grade> getGrades() {
        return grades;
    }

    public void setGrades(ArrayList<Grade> grades) {
        this.grades = grades;
    }

    public ArrayList<CardDetail> getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(ArrayList<CardDetail> cardDetails) {
        this.cardDetails = cardDetails;
    }
}
