/*
 * Gson reads card_number as text. Keeping it a String keeps leading zeros and digits beyond the
 * int range.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved payment card as listed to the student.
 */
public class DTONewCard {

    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
