/*
 * Gson body for a social log-in check: social id, login type, push token, device id and email,
 * each a String.
 */
package com.mibetra.dontfail.models.registers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking whether a Google or Facebook account is registered.
 */
public class DTOSocialSignin {

    /**
     * The field is named id but is sent under social_id, so the Java name and the JSON name differ
     * here.
     */
    @SerializedName("social_id")
    @Expose
    private String id;
    /**
     * A free String; nothing in this class limits its values.
     */
    @SerializedName("login_type")
    @Expose
    private String loginType;
    /**
     * fcm_token and device_id form the same pair that DTOTokenRefresh and DTOSignin send.
     */
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("email")
    @Expose
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
