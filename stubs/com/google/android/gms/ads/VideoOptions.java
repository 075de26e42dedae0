/*
 * Stand-in for Google Mobile Ads (play-services-ads): no ads are served here, and its native-ad API
 * is not served at a usable version. Video options of a native-ad request; no video is played here.
 */
package com.google.android.gms.ads;

/**
 * Keeps the muted flag without the SDK's getStartMuted() to read it back.
 */
public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder() {
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
