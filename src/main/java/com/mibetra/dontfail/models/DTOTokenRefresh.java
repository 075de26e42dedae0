/*
 * Pairs the device id with its fcm_token so the new push token is tied to this device; Gson writes
 * both fields under their snake_case keys.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body sending a new push token for this device.
 */
public class DTOTokenRefresh {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("fcm_token")
    @Expose
    private String fcmToken;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
