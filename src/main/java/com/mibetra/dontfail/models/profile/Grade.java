/*
 * Gson model of a profile grade, with a row id, the grade's own id and its title.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A grade (level) of a profile. Two grades are equal when their grades_id is.
 */
public class Grade implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("grades_id")
    @Expose
    private int gradesId;
    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGradesId() {
        return gradesId;
    }

    public void setGradesId(int gradesId) {
        this.gradesId = gradesId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares gradesId, not id, so grade 3 read from two profile rows with ids 10 and 11
        // counts as one; list contains, indexOf and remove match on it.
        return obj instanceof Grade && ((Grade) obj).gradesId == gradesId;
    }

    @Override
    public int hashCode() {
        // Returns gradesId so that hashing agrees with equals.
        return gradesId;
    }
}
