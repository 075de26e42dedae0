/*
 * Adapts a list of DTOImage items into ViewPager pages chosen by each item's type. Type 1 is a
 * zoomable photo; type 2 is a photo plus an audio player, where tapping the photo opens
 * FragShowImage with the whole list; type 3 is a video player. Every audio or video page creates a
 * new SimpleExoPlayer, prepared but paused, and stores it in the shared player field together with
 * the page's PlayerView. Because of that sharing, pusePlayer and releasePlayer act on the player
 * of the page most recently instantiated. destroyItem removes the page view and pauses that
 * player.
 */
package com.mibetra.dontfail.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.io.File;
import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

public class FullImagePager extends PagerAdapter {
    ArrayList<DTOImage> listImages = new ArrayList<>();

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * These hold the player and view of the last audio or video page built; each new media page
     * overwrites them.
     */
    SimpleExoPlayer player;
    PlayerView playerView;

    public FullImagePager(Context context, ArrayList<DTOImage> listImages) {
        this.context = context;
        this.listImages = listImages;
    }

    @Override
    public int getCount() {
        if (listImages.size() > 1) return 1;
        else return listImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = null;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The item type picks the layout and the media to attach: 1 is image only, 2 is image with
        // audio, 3 is video.
        if (listImages.get(position).getType() == 1) {

            // The view is inflated without a parent; it is attached to the pager further down.
            itemView = layoutInflater.inflate(R.layout.swip_fragment, null);
            PhotoDraweeView mImageView = (PhotoDraweeView) itemView.findViewById(R.id.imageView);

            // If the image URI cannot be built or set, the exception is swallowed and the page
            // shows no image.
            try {
                // Local items hold a file path, which is turned into a file URI; remote items hold
                // a URL that is parsed as it stands.
                if (listImages.get(position).isLocal())
                    mImageView.setPhotoUri(Uri.fromFile(new File(listImages.get(position).getImgURL())));
                else mImageView.setPhotoUri(Uri.parse(listImages.get(position).getImgURL()));
            } catch (Exception ignored) {
            }
        } else if (listImages.get(position).getType() == 2) {
            itemView = layoutInflater.inflate(R.layout.item_view_pager_audio, null);
            PhotoDraweeView mImageView = (PhotoDraweeView) itemView.findViewById(R.id.imageView);
            try {
                if (listImages.get(position).isLocal())
                    mImageView.setPhotoUri(Uri.fromFile(new File(listImages.get(position).getImgURL())));
                else mImageView.setPhotoUri(Uri.parse(listImages.get(position).getImgURL()));
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The full list is passed, not just this item, so the full-screen fragment
                        // gets every entry.
                        bundle.putSerializable(ConstAndStuff.LIST_OF_IMAGES, listImages);
                        FragShowImage fragShowImage = FragShowImage.newInstance(bundle);
                        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().add(R.id.container, fragShowImage).addToBackStack(null).commit();
                    }
                });
            } catch (Exception ignored) {
            }
            // playerView must be assigned before initializePlayer, because that method attaches
            // the new player to this field.
            playerView = (PlayerView) itemView.findViewById(R.id.video_view);
            initializePlayer(listImages.get(position).getAudioUrl(), listImages.get(position).isLocal());
            Log.e("TAG", "instantiateItem" );
        } else if (listImages.get(position).getType() == 3) {
            itemView = layoutInflater.inflate(R.layout.item_viewpager_video, null);
            playerView = (PlayerView) itemView.findViewById(R.id.video_view);
            // Video pages read getVideoUrl, whereas audio pages read getAudioUrl, but both go
            // through the same player setup.
            initializePlayer(listImages.get(position).getVideoUrl(),listImages.get(position).isLocal());
        }

        ((ViewPager) container).addView(itemView, 0);
        // The page view returned here is the key that ViewPager later passes back to
        // isViewFromObject and destroyItem.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
        // This pauses the player currently held in the shared field, which belongs to the most
        // recently built media page.
        pusePlayer();
    }

    private void initializePlayer(String uri, boolean isLocal) {
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), new DefaultTrackSelector(), new DefaultLoadControl());
        playerView.setPlayer(player);
        // Because playWhenReady is false, the media loads but waits for the user to press play.
        player.setPlayWhenReady(false);
        // This seeks to window 0 at position 1 ms.
        player.seekTo(0, 1);
        Uri uri1 = Uri.parse(uri);
        MediaSource mediaSource = null;
        if (isLocal) {
            mediaSource = buildMediaSourcelocal(uri1);
        } else {
            mediaSource = buildMediaSource(uri1);
        }
        // prepare starts loading the source built above; it must come after setPlayer and the
        // media source choice.
        player.prepare(mediaSource, true, false);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Remote media is fetched over HTTP, and the string passed here is sent as the user agent.
        return new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory("exoplayer-codelab")).createMediaSource(uri);
    }

    private MediaSource buildMediaSourcelocal(Uri uri) {
        // Local media uses a DefaultDataSourceFactory, which handles file and content URIs, with
        // the default extractors for the container format.
        String userAgent = Util.getUserAgent(context, "ExoPlayerInfo");
        return new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(context, userAgent))
                .setExtractorsFactory(new DefaultExtractorsFactory())
                .createMediaSource(uri);
    }

    /**
     * Releasing frees the player's resources, and nulling the field makes later pusePlayer and
     * releasePlayer calls do nothing.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Pausing keeps the player and its position, so playback can resume.
     */
    public void pusePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

}
