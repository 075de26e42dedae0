/*
 * Gson model of a verification form: contact number, past experience, academic achievement text
 * and full name. All four are strings that default to null until set.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOGetVerified implements Serializable {


    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("past_experience")
    @Expose
    private String pastExperience;
    /**
     * Gson matches this key literally, so it must equal the server's key character for character.
     * Renaming the Java field leaves the key unchanged.
     */
    @SerializedName("acadmic_achivement")
    @Expose
    private String acadmicAchivement;
    @SerializedName("full_name")
    @Expose
    private String fullName;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getPastExperience() {
        return pastExperience;
    }

    public void setPastExperience(String pastExperience) {
        this.pastExperience = pastExperience;
    }

    public String getAcadmicAchivement() {
        return acadmicAchivement;
    }

    public void setAcadmicAchivement(String acadmicAchivement) {
        this.acadmicAchivement = acadmicAchivement;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
