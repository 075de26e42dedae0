/*
 * Gson parses the gateway JSON string into two String fields; id and registrationId keep the
 * gateway's camelCase keys, unlike the snake_case keys of the other models.
 */
package com.mibetra.dontfail.models.peachmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payment gateway reply passed on by the server as a JSON string: the checkout id, and the
 * registration id of a stored card. The keys are the gateway's own.
 */
public class DTOPeach {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the JSON lacks registrationId, so check before using it.
     */
    @SerializedName("registrationId")
    @Expose
    private String registrationId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
