/*
 * Groups a user's profile data: short and long bio, checkbox selections for language, education
 * level and subject, and card details, each bound by Gson to its snake_case key. Every field
 * starts null and stays null when its key is absent from the JSON.
 */
package com.mibetra.dontfail.models.registers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOUserData implements Serializable {

    @SerializedName("short_bio")
    @Expose
    private String shortBio = null;
    @SerializedName("long_bio")
    @Expose
    private String longBio = null;
    /**
     * The getters return this same list rather than a copy, so changes made through them alter
     * this object.
     */
    @SerializedName("language")
    @Expose
    private ArrayList<DTOCheckBox> language = null;
    @SerializedName("education_level")
    @Expose
    private ArrayList<DTOCheckBox> educationLevel = null;
    @SerializedName("subject")
    @Expose
    private ArrayList<DTOCheckBox> subject = null;

    /**
     * Filled from the card_details object. Java serialization of this class succeeds only if
     * CardDetails and DTOCheckBox are themselves Serializable whenever these fields are non-null.
     */
    @SerializedName("card_details")
    @Expose
    private CardDetails cardDetails = null;


    public CardDetails getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }


    public ArrayList<DTOCheckBox> getLanguage() {
        return language;
    }

    public void setLanguage(ArrayList<DTOCheckBox> language) {
        this.language = language;
    }

    public ArrayList<DTOCheckBox> getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(ArrayList<DTOCheckBox> educationLevel) {
        this.educationLevel = educationLevel;
    }

    public ArrayList<DTOCheckBox> getSubject() {
        return subject;
    }

    public void setSubject(ArrayList<DTOCheckBox> subject) {
        this.subject = subject;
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
}
