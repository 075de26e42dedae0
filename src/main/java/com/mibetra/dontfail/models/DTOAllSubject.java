/*
 * Gson model of a subject: its id, its name, a saved flag and its list of papers. Equality looks
 * only at the id and the name, so the same subject with a different saved state or different
 * papers still counts as equal.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class DTOAllSubject implements Serializable {
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("is_saved")
    @Expose
    private int isSaved;
    /**
     * Starts null and stays null when the JSON has no "papers" key, so callers must null-check it
     * before iterating.
     */
    @SerializedName("papers")
    @Expose
    private ArrayList<DTOAllSubjectInner> innerList = null;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public ArrayList<DTOAllSubjectInner> getInnerList() {
        return innerList;
    }

    public void setInnerList(ArrayList<DTOAllSubjectInner> innerList) {
        this.innerList = innerList;
    }

    public int getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(int isSaved) {
        this.isSaved = isSaved;
    }

    /**
     * Two subjects match when subjectId and subjectName are equal, and isSaved and papers are
     * ignored. For example, id 5 "Maths" with isSaved 1 equals id 5 "Maths" with isSaved 0.
     * Objects.equals also treats two null names as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // DTOAllSubject.
        if (o == null || getClass() != o.getClass()) return false;
        DTOAllSubject that = (DTOAllSubject) o;
        return subjectId == that.subjectId &&
                Objects.equals(subjectName, that.subjectName);
    }
}
