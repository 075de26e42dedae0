/*
 * Email log-in body: credentials, device id, a remember_me flag and the push token, written by
 * Gson under snake_case keys.
 */
package com.mibetra.dontfail.models.sigin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of an email log-in.
 */
public class DTOSignin {

    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A plain String, held in memory and written as-is into the JSON body.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * A boolean sent as JSON true or false; false unless set.
     */
    @SerializedName("remember_me")
    @Expose
    private boolean rememberMe;
    /**
     * Sent alongside device_id, the same pair that DTOTokenRefresh carries on its own.
     */
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
