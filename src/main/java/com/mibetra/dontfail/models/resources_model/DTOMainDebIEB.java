/*
 * Top-level response that splits year groups into two lists, read by Gson from the uppercase keys
 * IEB and DBE. Each list stays null when its key is absent, and neither list is sorted here.
 */
package com.mibetra.dontfail.models.resources_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOMainDebIEB implements Serializable {

    @SerializedName("IEB")
    @Expose
    private ArrayList<DTODbeIEB> iEB = null;
    @SerializedName("DBE")
    @Expose
    private ArrayList<DTODbeIEB> dBE = null;


    public ArrayList<DTODbeIEB> getdBE() {
        return dBE;
    }

    public void setdBE(ArrayList<DTODbeIEB> dBE) {
        this.dBE = dBE;
    }
    public ArrayList<DTODbeIEB> getiEB() {
        return iEB;
    }

    public void setiEB(ArrayList<DTODbeIEB> iEB) {
        this.iEB = iEB;
    }
}
