/*
 * Carries the card id and user type sent with a card-deletion request, mapped by Gson to card_id
 * and user_type.
 */
package com.mibetra.dontfail.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Observable;

public class DTODeleteCard  extends Observable implements Serializable {

    /**
     * Boxed Integer, so an unset id stays null, and by default Gson leaves null fields out of the
     * JSON it writes.
     */
    @SerializedName("card_id")
    @Expose
    private Integer cardId;
    @SerializedName("user_type")
    @Expose
    private Integer userType;


    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
