/*
 * Stand-in for ExoPlayer 2 (pre-2.12 API): the served ExoPlayer versions no longer have
 * ExoPlayerFactory or ExtractorMediaSource, and a media renderer is not rebuilt here. No tracks are selected.
 */
package com.google.android.exoplayer2.trackselection;

/**
 * Declares no abstract methods, unlike ExoPlayer's TrackSelector, so a subclass has nothing to
 * implement.
 */
public abstract class TrackSelector {
}
