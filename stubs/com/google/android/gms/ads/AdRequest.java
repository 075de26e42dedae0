/*
 * Stand-in for Google Mobile Ads (play-services-ads): no ads are served here, and its native-ad API
 * is not served at a usable version. An ad request (no targeting is used by the app).
 */
package com.google.android.gms.ads;

/**
 * The Builder offers only build(), with none of the SDK's keyword, extra or content-URL setters.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
