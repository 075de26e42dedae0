/*
 * Holds a year, its list of DTOPaper entries and a heading name, bound by Gson to year, paper and
 * heading_name. Unlike DTODbeIEB, it does not extend DTOPaper and defines no ordering.
 */
package com.mibetra.dontfail.models.resources_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DTODbeIEBSave implements Serializable {

    /**
     * Boxed Integer, so a missing year reads as null rather than 0.
     */
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("paper")
    @Expose
    private ArrayList<DTOPaper> paper = null;

    @SerializedName("heading_name")
    @Expose
    private String headingName;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public ArrayList<DTOPaper> getPaper() {
        return paper;
    }

    public void setPaper(ArrayList<DTOPaper> paper) {
        this.paper = paper;
    }

    public String getHeadingName() {
        return headingName;
    }

    public void setHeadingName(String headingName) {
        this.headingName = headingName;
    }
}
