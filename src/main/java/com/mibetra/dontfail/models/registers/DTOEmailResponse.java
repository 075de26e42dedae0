/*
 * Reads the server's answer to whether an email is already registered, held in one boolean.
 */
package com.mibetra.dontfail.models.registers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DTOEmailResponse {

    /**
     * The key must match isEmailExsit exactly as written; if it is absent, the primitive stays
     * false.
     */
    @SerializedName("isEmailExsit")
    @Expose
    private boolean  isEmailExist;

    public boolean isEmailExist() {
        return isEmailExist;
    }

    public void setEmailExist(boolean emailExist) {
        isEmailExist = emailExist;
    }
}
