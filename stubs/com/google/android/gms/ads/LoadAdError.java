/*
 * Stand-in for Google Mobile Ads (play-services-ads): no ads are served here, and its native-ad API
 * is not served at a usable version. The error AdLoader reports for every load.
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getCode(), getMessage() and getDomain(), so the error reaches callers only
 * through toString().
 */
public class LoadAdError {
    static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"" + domain + "\"}";
    }
}
