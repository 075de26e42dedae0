/*
 * Account fields of the profile, filled by Gson from snake_case keys: id, name, email, profile
 * image and user type. Missing strings stay null and missing ints stay 0. Implements Serializable
 * along with the rest of the profile.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account details of a profile.
 */
public class UserDetail implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Holds whatever string the server sends; nothing here loads or checks the image.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    /**
     * An int user_type; DTOUser's comment numbers these 1 for student, 2 for tutor and 3 for both.
     */
    @SerializedName("user_type")
    @Expose
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
