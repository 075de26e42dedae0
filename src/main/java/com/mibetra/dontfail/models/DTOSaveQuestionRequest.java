/*
 * Gson request body holding one question id. It is sent under the key "question_id" whatever the
 * Java field is called, and it defaults to 0.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOSaveQuestionRequest implements Serializable {


    @SerializedName("question_id")
    @Expose
    private int quesitonId;

    public int getQuesitonId() {
        return quesitonId;
    }

    public void setQuesitonId(int quesitonId) {
        this.quesitonId = quesitonId;
    }

}
