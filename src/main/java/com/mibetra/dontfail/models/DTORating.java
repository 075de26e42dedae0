/*
 * Gson writes rating and question_id. rating is a float, so 3.5f is sent as 3.5, and an unset
 * object sends rating 0.0 and question_id 0.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a student's rating of the tutor who answered.
 */
public class DTORating {

    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("question_id")
    @Expose
    private int questionId;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
