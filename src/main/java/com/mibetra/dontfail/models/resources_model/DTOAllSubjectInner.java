/*
 * Describes one subject entry with its grade and grade type, read by Gson from subject_id,
 * subject_title, grade_title and related keys. It can also be built directly through the
 * two-argument constructor. In that case only name and email are set, and the other fields keep
 * their defaults of 0 or null.
 */
package com.mibetra.dontfail.models.resources_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOAllSubjectInner implements Serializable {

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    /**
     * Package-private with a getter but no setter, so apart from Gson only code in this package
     * can change it; it stays 0 when the key is missing.
     */
    @SerializedName("subject_id")
    @Expose
    int subjectId;

    @SerializedName("subject_title")
    @Expose
    private String subjectTitle;

    @SerializedName("grade_title")
    @Expose
    private String gradeTitle;
    @SerializedName("grade_type")
    @Expose
    private String gradeType;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("grade_type_id")
    @Expose
    private int gradeTypeId;

    private String name;
    private String email;
    @SerializedName("grade_id")
    @Expose
    private int gradeId;

    public String getGradeTitle() {
        return gradeTitle;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public int getGradeTypeId() {
        return gradeTypeId;
    }

    public void setGradeTypeId(int gradeTypeId) {
        this.gradeTypeId = gradeTypeId;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }


    public int getSubjectId() {
        return subjectId;
    }

    public DTOAllSubjectInner(String name, String email) {

        this.name = name;
        this.email = email;
    }

    public DTOAllSubjectInner() {
    }
}
