/*
 * Gson response giving the limits for a new question. It holds a minimum and maximum price, a step
 * for changing the price, the offered time durations as checkbox items, and counts of free
 * questions asked and free questions left.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOTimeAndPrice implements Serializable {
    /**
     * maxPrice and minPrice are plain ints, and nothing here checks that min is at most max. Both
     * are 0 if their keys are absent.
     */
    @SerializedName("max_price")
    @Expose
    private int maxPrice;
    @SerializedName("min_price")
    @Expose
    private int minPrice;
    /**
     * Starts null and stays null when "time_duration" is absent, so check it before building a
     * list from it.
     */
    @SerializedName("time_duration")
    @Expose
    private ArrayList<DTOCheckBox> timeDuration = null;
    /**
     * Stored as one int; this class does no stepping or clamping with it.
     */
    @SerializedName("price_increase_decrease_by")
    @Expose
    private int priceIncreaseDecreaseBy;
    /**
     * The Java field freeQuestionAsked is read from "free_questions_asked", so renaming the field
     * keeps the JSON key.
     */
    @SerializedName("free_questions_asked")
    @Expose
    private int freeQuestionAsked;
    @SerializedName("remaining_free_questions_quota")
    @Expose
    private int remainingFreeQuestionsQuota;

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public ArrayList<DTOCheckBox> getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(ArrayList<DTOCheckBox> timeDuration) {
        this.timeDuration = timeDuration;
    }

    public int getPriceIncreaseDecreaseBy() {
        return priceIncreaseDecreaseBy;
    }

    public void setPriceIncreaseDecreaseBy(int priceIncreaseDecreaseBy) {
        this.priceIncreaseDecreaseBy = priceIncreaseDecreaseBy;
    }

    public int getFreeQuestionAsked() {
        return freeQuestionAsked;
    }

    public void setFreeQuestionAsked(int freeQuestionAsked) {
        this.freeQuestionAsked = freeQuestionAsked;
    }

    public int getRemainingFreeQuestionsQuota() {
        return remainingFreeQuestionsQuota;
    }

    public void setRemainingFreeQuestionsQuota(int remainingFreeQuestionsQuota) {
        this.remainingFreeQuestionsQuota = remainingFreeQuestionsQuota;
    }

}
