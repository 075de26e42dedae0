/*
 * Stand-in for Google Mobile Ads (play-services-ads): no ads are served here, and its native-ad API
 * is not served at a usable version. The listener AdLoader reports to.
 */
package com.google.android.gms.ads;

/**
 * Only two callbacks are defined; the SDK's class also has onAdLoaded, onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
