/*
 * Fills one native-ad row of a RecyclerView. The constructor finds the row's views and registers
 * the text, icon, button and store views with the NativeAdView. showLoading hides the ad view and
 * plays a Lottie spinner. bind fills the assets, gives the ad to the NativeAdView, hides the
 * spinner and shows the ad, fading it in only on the first bind.
 */
package com.mibetra.dontfail.ads;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mibetra.dontfail.R;

public class ExploreSectionAd extends RecyclerView.ViewHolder {
    private View rootView;
    private NativeAdView adView;
    private LottieAnimationView animationView;
    private TextView headline, description;
    private TextView actionText;
    private ImageView iconView;
    private AdapterSizeListener adapterSizeListener;
    private CardView parentCard;
    private CardView mediaCard;
    /**
     * Becomes true on the first bind with a non-null ad and is never reset, so each holder fades
     * in at most once.
     */
    private boolean bound;

    public ExploreSectionAd(View rootView) {
        super(rootView);
        this.rootView = rootView;

        parentCard = rootView.findViewById(R.id.cv_item);

        adView = rootView.findViewById(R.id.native_ad_explore);

        // The asset views are registered here, once, so they are in place before bind calls
        // setNativeAd, which ties clicks on them to the ad.
        headline = (TextView) adView.findViewById(R.id.tv_ad_headline);
        adView.setHeadlineView(headline);

        description = (TextView) adView.findViewById(R.id.tv_ad_body);
        adView.setBodyView(description);

        iconView = (ImageView) adView.findViewById(R.id.img_ad);
        adView.setIconView(iconView);

        actionText = (TextView) adView.findViewById(R.id.ad_button);
        adView.setCallToActionView(actionText);

        adView.setStoreView(adView.findViewById(R.id.tv_store));

        animationView = this.rootView.findViewById(R.id.lottie_loading);

        mediaCard = this.rootView.findViewById(R.id.cv_media);
    }

    public boolean isBound() {
        return bound;
    }

    public void showLoading(){
        // INVISIBLE, not GONE, keeps the ad's layout space, so the row does not resize when the ad
        // appears.
        adView.setVisibility(View.INVISIBLE);

        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    public void setAdapterSizeListener(AdapterSizeListener adapterSizeListener) {
        this.adapterSizeListener = adapterSizeListener;
    }

    /**
     * A null ad hides the whole item. Views hidden for a missing asset are shown again when a
     * later ad has that asset.
     */
    public void bind(NativeAd ad){
        // A null ad returns before bound changes, so a later real ad still fades in.
        if(ad==null){
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);


        boolean first = !bound;
        bound = true;

        // Null or empty text hides the button; text made only of spaces is still shown.
        if(ad.getCallToAction()!=null && !ad.getCallToAction().equals("")){
            actionText.setText(ad.getCallToAction());
            actionText.setVisibility(View.VISIBLE);
        }
        else{
            actionText.setVisibility(View.GONE);
        }

        // Only null hides the store label and its separator; an empty store string leaves both
        // visible.
        if(ad.getStore()==null){
            adView.getStoreView().setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_price_separator).setVisibility(View.GONE);
        }
        else {
            ((TextView)adView.getStoreView()).setText(ad.getStore());
            adView.getStoreView().setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tv_price_separator).setVisibility(View.VISIBLE);
        }

        ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView)adView.getBodyView()).setText(ad.getBody());

        // Visibility is switched on mediaCard rather than on the icon view itself.
        if(ad.getIcon()!=null){
            ((ImageView)adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            mediaCard.setVisibility(View.VISIBLE);
        }
        else{
            mediaCard.setVisibility(View.GONE);
        }

        adView.setNativeAd(ad);

        adView.setVisibility(View.VISIBLE);

        animationView.setVisibility(View.GONE);

        // Example: showLoading, then bind(ad1), fades the ad from alpha 0 to 1 over 200 ms; a
        // later bind(ad2) on this holder shows it at once.
        if(first){
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
            alphaAnimation.setDuration(200);
            adView.startAnimation(alphaAnimation);
        }
    }
}
