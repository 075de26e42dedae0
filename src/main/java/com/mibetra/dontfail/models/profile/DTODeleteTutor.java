/*
 * Gson body of two ints, the account id and its user_type; either one left unset goes out as 0.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which account is to be deleted.
 */
public class DTODeleteTutor {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_type")
    @Expose
    private int userType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
