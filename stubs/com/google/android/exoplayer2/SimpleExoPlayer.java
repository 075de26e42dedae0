/*
 * Stand-in for ExoPlayer 2 (pre-2.12 API): the served ExoPlayer versions no longer have
 * ExoPlayerFactory or ExtractorMediaSource, and a media renderer is not rebuilt here. A player that plays nothing: it keeps the media source, the
 * play-when-ready flag and the position it is given, until release().
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /**
     * The position is kept and the player stays usable, unlike a released library player.
     */
    public void release() {
        mediaSource = null;
        playWhenReady = false;
    }
}
