/*
 * Stand-in for ExoPlayer 2 (pre-2.12 API): the served ExoPlayer versions no longer have
 * ExoPlayerFactory or ExtractorMediaSource, and a media renderer is not rebuilt here. The user-agent helper, in the real library's format.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Only the library part of the result is fixed text; ExoPlayer's takes it from its own version
 * constant.
 */
public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
    }
}
