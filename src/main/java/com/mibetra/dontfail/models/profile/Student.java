/*
 * Student half of the profile, holding two Gson-filled lists of Language and Grade. Because those
 * classes compare by languageId and gradesId, contains and indexOf on these lists match by those
 * ids.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The student part of a profile: languages and grades.
 */
public class Student implements Serializable {

    /**
     * Null, not empty, when the reply lacks the key.
     */
    @SerializedName("language")
    @Expose
    private ArrayList<Language> language;
    @SerializedName("grades")
    @Expose
    private ArrayList<Grade> grades;

    public ArrayList<Language> getLanguage() {
        return language;
    }

    public void setLanguage(ArrayList<Language> language) {
        this.language = language;
    }

    public ArrayList<Grade> getGrades() {
        return grades;
    }

    public void setGrades(ArrayList<Grade> grades) {
        this.grades = grades;
    }
}
