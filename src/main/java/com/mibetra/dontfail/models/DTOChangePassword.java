/*
 * Gson writes old_password, new_password and new_confrim_password. Renaming the Java field is
 * harmless, but editing the @SerializedName string changes the key the request sends. Null fields
 * are omitted by default, so a request can carry only oldPassword.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the old-password check and of the password change.
 */
public class DTOChangePassword {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;
    @SerializedName("new_confrim_password")
    @Expose
    private String newConfrimPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewConfrimPassword() {
        return newConfrimPassword;
    }

    public void setNewConfrimPassword(String newConfrimPassword) {
        this.newConfrimPassword = newConfrimPassword;
    }
}
