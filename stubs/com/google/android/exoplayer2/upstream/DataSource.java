/*
 * Stand-in for ExoPlayer 2 (pre-2.12 API): the served ExoPlayer versions no longer have
 * ExoPlayerFactory or ExtractorMediaSource, and a media renderer is not rebuilt here. Nothing is read.
 */
package com.google.android.exoplayer2.upstream;

/**
 * Factory declares no createDataSource(), unlike ExoPlayer's, so no factory here can make a
 * source.
 */
public interface DataSource {
    interface Factory {
    }
}
