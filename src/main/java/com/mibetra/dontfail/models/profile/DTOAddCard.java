/*
 * Gson writes user_type, user_id and a nested card_details object built from DTOCardDetailStudent;
 * the card's own fields live there, not here.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body adding a student's card.
 */
public class DTOAddCard {

    /**
     * Int fields go out as 0 when never set, so set both user_type and user_id before sending.
     */
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("card_details")
    @Expose
    private DTOCardDetailStudent cardDetails;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public DTOCardDetailStudent getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(DTOCardDetailStudent cardDetails) {
        this.cardDetails = cardDetails;
    }
}
