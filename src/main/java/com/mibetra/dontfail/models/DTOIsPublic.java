/*
 * Gson request that pairs a question id with an is_public flag. Both are primitive ints that
 * default to 0.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTOIsPublic implements Serializable {


    /**
     * Sent as an int rather than a boolean, so the JSON carries a number here.
     */
    @SerializedName("is_public")
    @Expose
    private int isPublic;
    @SerializedName("question_id")
    @Expose
    private int questionId;

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
