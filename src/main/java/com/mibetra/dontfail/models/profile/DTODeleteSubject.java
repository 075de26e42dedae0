/*
 * Gson request body naming a subject by subject_id, together with the user_id and user_type it is
 * removed for; all three are ints.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body removing a subject from a tutor's profile.
 */
public class DTODeleteSubject {

    /**
     * Any field left unset is sent as 0 rather than left out.
     */
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_type")
    @Expose
    private int userType;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
