/*
 * Top-level profile object that Gson builds from the user_detail, tutor and student keys, each
 * parsed into its own class. It and every nested class implement Serializable, so the whole
 * profile can be serialized in one piece.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile: account details, and the tutor and student parts (null when
 * the user is not one).
 */
public class Data implements Serializable {

    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;
    /**
     * Callers must check tutor and student for null before using them, since a key missing from
     * the reply leaves the field null.
     */
    @SerializedName("tutor")
    @Expose
    private Tutor tutor;
    @SerializedName("student")
    @Expose
    private Student student;

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }

    public Tutor getTutor() {
        return tutor;
    }

    public void setTutor(Tutor tutor) {
        this.tutor = tutor;
    }

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }
}
