/*
 * Envelope for a Firebase Cloud Messaging request: Gson writes the target token from to under "to"
 * and the nested DTODetailFCM payload under "data".
 */
package com.mibetra.dontfail.models.fcm_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  DTOMainFCM {

    @SerializedName("data")
    @Expose
    DTODetailFCM obj;
    @SerializedName("to")
    @Expose
    String to;

    public DTODetailFCM getObj() {
        return obj;
    }

    public void setObj(DTODetailFCM obj) {
        this.obj = obj;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
