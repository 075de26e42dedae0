/*
 * Stand-in for ExoPlayer 2 (pre-2.12 API): the served ExoPlayer versions no longer have
 * ExoPlayerFactory or ExtractorMediaSource, and a media renderer is not rebuilt here. Makes the stand-in SimpleExoPlayer.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        // All three arguments are ignored here.
        return new SimpleExoPlayer();
    }
}
