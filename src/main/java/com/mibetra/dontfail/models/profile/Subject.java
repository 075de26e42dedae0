/*
 * Gson model with a row id, a subjectId and a title. Unlike Grade and Language it does not
 * override equals, so two Subject objects with the same subjectId are still different in lists and
 * sets.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subject of a tutor's profile.
 */
public class Subject implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
