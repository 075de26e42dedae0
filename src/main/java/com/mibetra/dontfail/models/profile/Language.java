/*
 * Gson model of a profile language, with a row id, the language's own id and its title.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A language of a profile. Two languages are equal when their language_id is.
 */
public class Language implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("language_id")
    @Expose
    private int languageId;
    @SerializedName("title")
    @Expose
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on languageId only, so rows with ids 5 and 9 that both have languageId 2 are
        // equal, and Config.removeDuplicates keeps only the first.
        return obj instanceof Language && ((Language) obj).languageId == languageId;
    }

    @Override
    public int hashCode() {
        // Returns languageId so hash sets group languages the same way equals does.
        return languageId;
    }
}
