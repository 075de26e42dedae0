/*
 * Stand-in for Google Mobile Ads (play-services-ads): no ads are served here, and its native-ad API
 * is not served at a usable version. The native-ad type the app binds; since no ad loads here, none
 * is ever made by the stand-in.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Only a subset of the SDK's getters is declared; price, rating, advertiser and media are absent.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getStore();

    public abstract Image getIcon();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
