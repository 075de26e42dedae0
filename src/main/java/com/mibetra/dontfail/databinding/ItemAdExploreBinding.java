/*
 * Abstract binding for the item_ad_explore layout that exposes its fourteen views as final fields
 * and declares no bindable variables. Among those views are a NativeAdView, a Lottie animation
 * view and two CardViews. A subclass supplies the views through the protected constructor. The
 * static factories either inflate the layout or bind an already inflated view. The overloads
 * without a component fetch the default one from DataBindingUtil and pass it to the deprecated
 * overloads that do the work.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mibetra.dontfail.R;

public abstract class ItemAdExploreBinding extends ViewDataBinding {
  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final NativeAdView nativeAdExplore;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvPriceSeparator;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the views. The subclass decides which inflated view lands in which parameter, so
   * reordering parameters here breaks its casts.
   */
  protected ItemAdExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adButton, LinearLayout clContainer, ConstraintLayout clTagsAndViewPager,
      CardView cvItem, CardView cvMedia, ImageView imgAd, LottieAnimationView lottieLoading,
      NativeAdView nativeAdExplore, TextView tvAdBody, TextView tvAdHeadline,
      TextView tvPostSubject, TextView tvPriceSeparator, TextView tvStore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.clContainer = clContainer;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.cvItem = cvItem;
    this.cvMedia = cvMedia;
    this.imgAd = imgAd;
    this.lottieLoading = lottieLoading;
    this.nativeAdExplore = nativeAdExplore;
    this.tvAdBody = tvAdBody;
    this.tvAdHeadline = tvAdHeadline;
    this.tvPostSubject = tvPostSubject;
    this.tvPriceSeparator = tvPriceSeparator;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAdExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_ad_explore and returns the binding created for it, typed to
    // this class.
    return ViewDataBinding.<ItemAdExploreBinding>inflateInternal(inflater, R.layout.item_ad_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without being attached to anything.
    return ViewDataBinding.<ItemAdExploreBinding>inflateInternal(inflater, R.layout.item_ad_explore, null, false, component);
  }

  @NonNull
  public static ItemAdExploreBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_ad_explore, since the result of the generic bind
    // is cast to this type.
    return (ItemAdExploreBinding)bind(component, view, R.layout.item_ad_explore);
  }
}
