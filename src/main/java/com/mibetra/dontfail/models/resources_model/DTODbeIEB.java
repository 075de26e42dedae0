/*
 * Groups exam papers under one year. It inherits every DTOPaper field, adds the year and its list
 * of papers, and sorts by year.
 */
package com.mibetra.dontfail.models.resources_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DTODbeIEB extends DTOPaper implements Serializable,Comparable<DTODbeIEB> {

    @SerializedName("year")
    @Expose
    private int year;
    @SerializedName("paper")
    @Expose
    private ArrayList<DTOPaper> paper = null;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public ArrayList<DTOPaper> getPaper() {
        return paper;
    }

    public void setPaper(ArrayList<DTOPaper> paper) {
        this.paper = paper;
    }

    @Override
    public boolean equals(Object obj) {
        // True only when obj is a DTODbeIEB whose year equals this object's inherited paperYear,
        // not its own year field.
        return obj instanceof DTODbeIEB && ((DTODbeIEB) obj).getYear() == this.getPaperYear();
    }

    // Newest year first
    @Override
    public int compareTo(DTODbeIEB o) {
        // The arguments are swapped so that larger years sort first: comparing 2019 against 2021
        // returns a positive value, which places 2021 before 2019.
        return Integer.compare(o.year,this.year);
    }

}
