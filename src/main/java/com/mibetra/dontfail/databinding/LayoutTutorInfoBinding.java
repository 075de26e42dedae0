/*
 * Declares typed, public final handles to each view of R.layout.layout_tutor_info, the tutor
 * profile card. The handles cover a Fresco SimpleDraweeView for the picture, follow and ask cards,
 * a ProgressBar and several TextViews for counts, labels and bio. A subclass supplies the view
 * objects through the protected constructor, which stores them after the superclass is set up. The
 * static inflate and bind methods inflate or wrap that one layout with the default binding
 * component, and the component-taking variants are marked deprecated.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;

/**
 * Holds no bound variables of its own; fields are final and are set only once, in the constructor.
 */
public abstract class LayoutTutorInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cvTutorAsk;

  @NonNull
  public final CardView cvTutorFollow;

  /**
   * Typed as Fresco's SimpleDraweeView, so images are loaded through that library's controller or
   * URI setters rather than plain ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView imgTutorProfileDp;

  @NonNull
  public final ImageView imgTutorProfileStar;

  @NonNull
  public final ImageView imgTutorProfileVerified;

  /**
   * This is a child LinearLayout, not the root view, which the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout llRootTutorProfile;

  /**
   * A ProgressBar in this layout, exposed so callers can show or hide it.
   */
  @NonNull
  public final ProgressBar pbFollowLoading;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvTutorAnswers;

  @NonNull
  public final TextView tvTutorAnswersLabel;

  @NonNull
  public final TextView tvTutorFollowers;

  @NonNull
  public final TextView tvTutorFollowersLabel;

  @NonNull
  public final TextView tvTutorLongbio;

  @NonNull
  public final TextView tvTutorProfileAsk;

  @NonNull
  public final TextView tvTutorProfileFollow;

  @NonNull
  public final TextView tvTutorProfileName;

  /**
   * Separate views exist for follow and unfollow, so callers choose what to display by toggling
   * visibility.
   */
  @NonNull
  public final TextView tvTutorProfileUnfollow;

  @NonNull
  public final TextView tvTutorRating;

  @NonNull
  public final TextView tvTutorSubjects;

  /**
   * Parameters follow the field order, and each is stored unchanged. The subclass decides which
   * mapped slot fills each one, so any change to this order must be made in its call as well.
   */
  protected LayoutTutorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTutorAsk, CardView cvTutorFollow, SimpleDraweeView imgTutorProfileDp,
      ImageView imgTutorProfileStar, ImageView imgTutorProfileVerified,
      LinearLayout llRootTutorProfile, ProgressBar pbFollowLoading, TextView tvExplore,
      TextView tvTutorAnswers, TextView tvTutorAnswersLabel, TextView tvTutorFollowers,
      TextView tvTutorFollowersLabel, TextView tvTutorLongbio, TextView tvTutorProfileAsk,
      TextView tvTutorProfileFollow, TextView tvTutorProfileName, TextView tvTutorProfileUnfollow,
      TextView tvTutorRating, TextView tvTutorSubjects) {
    // The local field count is how many observable fields the superclass will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTutorAsk = cvTutorAsk;
    this.cvTutorFollow = cvTutorFollow;
    this.imgTutorProfileDp = imgTutorProfileDp;
    this.imgTutorProfileStar = imgTutorProfileStar;
    this.imgTutorProfileVerified = imgTutorProfileVerified;
    this.llRootTutorProfile = llRootTutorProfile;
    this.pbFollowLoading = pbFollowLoading;
    this.tvExplore = tvExplore;
    this.tvTutorAnswers = tvTutorAnswers;
    this.tvTutorAnswersLabel = tvTutorAnswersLabel;
    this.tvTutorFollowers = tvTutorFollowers;
    this.tvTutorFollowersLabel = tvTutorFollowersLabel;
    this.tvTutorLongbio = tvTutorLongbio;
    this.tvTutorProfileAsk = tvTutorProfileAsk;
    this.tvTutorProfileFollow = tvTutorProfileFollow;
    this.tvTutorProfileName = tvTutorProfileName;
    this.tvTutorProfileUnfollow = tvTutorProfileUnfollow;
    this.tvTutorRating = tvTutorRating;
    this.tvTutorSubjects = tvTutorSubjects;
  }

  @NonNull
  public static LayoutTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil also
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to produce layout params and the view is not
    // added to it.
    return ViewDataBinding.<LayoutTutorInfoBinding>inflateInternal(inflater, R.layout.layout_tutor_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTutorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params have no container to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree that the caller must attach to a hierarchy.
    return ViewDataBinding.<LayoutTutorInfoBinding>inflateInternal(inflater, R.layout.layout_tutor_info, null, false, component);
  }

  public static LayoutTutorInfoBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.layout_tutor_info, so the cast assumes the view was inflated
    // from that layout.
    return (LayoutTutorInfoBinding)bind(component, view, R.layout.layout_tutor_info);
  }
}
