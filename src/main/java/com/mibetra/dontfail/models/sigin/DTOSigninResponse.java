/*
 * Gson parses the sign-in and registration reply into this class. The three subject lists hold
 * DTOCheckBox items, so each item's selected flag starts false, and the lists can be deduplicated
 * by id with Config.removeDuplicates.
 */
package com.mibetra.dontfail.models.sigin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.util.ArrayList;

/**
 * Reply of log-in and registration: the session token, the user, and the user's subject lists
 * (also kept on the device as JSON).
 */
public class DTOSigninResponse {

    /**
     * Session token; null when the reply carries none.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_type")
    @Expose
    private int userType;
    /**
     * Null, not empty, when the key is missing, so check before iterating.
     */
    @SerializedName("subject_list")
    @Expose
    private ArrayList<DTOCheckBox> subjectList;
    /**
     * The keys keep the server's spellings stdent_subject_list and tutor_grad_list; the
     * SerializedName values must stay as written for Gson to fill these fields.
     */
    @SerializedName("stdent_subject_list")
    @Expose
    private ArrayList<DTOCheckBox> stdentSubjectList;
    @SerializedName("tutor_grad_list")
    @Expose
    private ArrayList<DTOCheckBox> tutorGradList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public ArrayList<DTOCheckBox> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<DTOCheckBox> subjectList) {
        this.subjectList = subjectList;
    }

    public ArrayList<DTOCheckBox> getStdentSubjectList() {
        return stdentSubjectList;
    }

    public void setStdentSubjectList(ArrayList<DTOCheckBox> stdentSubjectList) {
        this.stdentSubjectList = stdentSubjectList;
    }

    public ArrayList<DTOCheckBox> getTutorGradList() {
        return tutorGradList;
    }

    public void setTutorGradList(ArrayList<DTOCheckBox> tutorGradList) {
        this.tutorGradList = tutorGradList;
    }
}
