/*
 * Request data and view state for a resources query. The grade type, grade and subject ids carry
 * Gson annotations. The expand index, board value, url, title and type are package-private fields
 * with no Gson annotations.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOResourcesRequest implements Serializable {

    @SerializedName("grade_type_id")
    @Expose
    private int gradeTypeId;
    /**
     * The Java field gradId maps to the key "grade_id", and the JSON uses the key, not the field
     * name.
     */
    @SerializedName("grade_id")
    @Expose
    private int gradId;

    public int getGradeTypeId() {
        return gradeTypeId;
    }

    public void setGradeTypeId(int gradeTypeId) {
        this.gradeTypeId = gradeTypeId;
    }

    public int getGradId() {
        return gradId;
    }

    public void setGradId(int gradId) {
        this.gradId = gradId;
    }

    @SerializedName("subject_id")
    @Expose
    private int subjectId;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Starts at -1 rather than the int default 0, so an unset value can be told apart from 0.
     */
    int valueOfExpand = -1;

    public int getValueOfExpand() {
        return valueOfExpand;
    }

    public void setValueOfExpand(int valueOfExpand) {
        this.valueOfExpand = valueOfExpand;
    }

    String boardValue;

    public String getBoardValue() {
        return boardValue;
    }

    public void setBoardValue(String boardValue) {
        this.boardValue = boardValue;
    }

    /**
     * url, title and type start null and change only through their setters.
     */
    String url;
    String title;
    String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
