/*
 * Carries three option lists that Gson reads from JSON, subjects, languages and grades, each as
 * DTOCheckBox items, plus one extra String field.
 */
package com.mibetra.dontfail.models.core_listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOCoreListing implements Serializable {

    @SerializedName("subjects")
    @Expose
    private ArrayList<DTOCheckBox> subjects = null;
    @SerializedName("languages")
    @Expose
    private ArrayList<DTOCheckBox> languages = null;
    @SerializedName("grades")
    @Expose
    private ArrayList<DTOCheckBox> grades = null;
    /**
     * Gson fills this field from the JSON key written in the annotation, not from its Java name;
     * it is package-private and stays null when that key is absent.
     */
    @SerializedName("ZGZfY3I=")
    @Expose
    String dfAndroid;
    /**
     * Each list getter returns null when its key was missing, so test for null before iterating.
     */
    public ArrayList<DTOCheckBox> getSubjects() {
        return subjects;
    }

    public void setSubjects(ArrayList<DTOCheckBox> subjects) {
        this.subjects = subjects;
    }

    public ArrayList<DTOCheckBox> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<DTOCheckBox> languages) {
        this.languages = languages;
    }

    public ArrayList<DTOCheckBox> getGrades() {
        return grades;
    }

    public void setGrades(ArrayList<DTOCheckBox> grades) {
        this.grades = grades;
    }

    public String getDfAndroid() {
        return dfAndroid;
    }

    public void setDfAndroid(String dfAndroid) {
        this.dfAndroid = dfAndroid;
    }
}
