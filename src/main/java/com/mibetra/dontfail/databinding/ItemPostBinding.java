/*
 * Holds typed references to the views of the item_post layout, two nested bindings for its
 * included tag layouts, and the DTOPost kept in mQuestionAnswer. The protected constructor only
 * stores what a concrete subclass passes in. The static inflate and bind factories create or
 * attach the binding for R.layout.item_post through ViewDataBinding, with the non-deprecated ones
 * supplying DataBindingUtil's default component. Setting the post is left to the subclass, while
 * getQuestionAnswer just returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOPost;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismissCoachmark;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ConstraintLayout clReplyTagsAndViewPager;

  @NonNull
  public final ConstraintLayout clReplyerDetail;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final CardView cvReplierProfile;

  @NonNull
  public final CardView cvReplyMedia;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView imgReplerName;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so the image shown here is set
   * through Fresco's drawee API.
   */
  @NonNull
  public final SimpleDraweeView imgReplerProfile;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llItemPostAnswerData;

  @NonNull
  public final LinearLayout llLikeAndCommentContainer;

  @NonNull
  public final LinearLayout llLikeSaveCoachmark;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvReplerRating;

  @NonNull
  public final TextView tvReplyDescription;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagsMediatypeBinding vMediatags;

  @NonNull
  public final TagsMediatypePostAnswererBinding vMediatagsAnswer;

  @NonNull
  public final View vRipple;

  /**
   * Question and answer images each get their own ViewPager, so the adapter and current page of
   * one do not affect the other.
   */
  @NonNull
  public final ViewPager vpAnswerImages;

  @NonNull
  public final ViewPager vpQuestionImages;

  @Bindable
  protected DTOPost mQuestionAnswer;

  /**
   * Each view is taken by position, so a subclass must pass them in exactly this parameter order;
   * the int gives ViewDataBinding the number of observed local fields.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismissCoachmark, ConstraintLayout btnLike, ConstraintLayout btnSave,
      LinearLayout clContainer, ConstraintLayout clReplyTagsAndViewPager,
      ConstraintLayout clReplyerDetail, ConstraintLayout clTagsAndViewPager, CardView cvItem,
      CardView cvMedia, CardView cvReplierProfile, CardView cvReplyMedia, ImageView imageView7,
      ImageView imgLike, TextView imgReplerName, SimpleDraweeView imgReplerProfile,
      ImageView imgSave, LinearLayout linearLayout2, LinearLayout llItemPostAnswerData,
      LinearLayout llLikeAndCommentContainer, LinearLayout llLikeSaveCoachmark,
      LottieAnimationView lottieLoading, TextView tvDescription, TextView tvGrade, TextView tvLike,
      TextView tvPostSubject, TextView tvReplerRating, TextView tvReplyDescription, TextView tvSave,
      TextView tvTime, TagsMediatypeBinding vMediatags,
      TagsMediatypePostAnswererBinding vMediatagsAnswer, View vRipple, ViewPager vpAnswerImages,
      ViewPager vpQuestionImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissCoachmark = btnDismissCoachmark;
    this.btnLike = btnLike;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.clReplyTagsAndViewPager = clReplyTagsAndViewPager;
    this.clReplyerDetail = clReplyerDetail;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.cvItem = cvItem;
    this.cvMedia = cvMedia;
    this.cvReplierProfile = cvReplierProfile;
    this.cvReplyMedia = cvReplyMedia;
    this.imageView7 = imageView7;
    this.imgLike = imgLike;
    this.imgReplerName = imgReplerName;
    this.imgReplerProfile = imgReplerProfile;
    this.imgSave = imgSave;
    this.linearLayout2 = linearLayout2;
    this.llItemPostAnswerData = llItemPostAnswerData;
    this.llLikeAndCommentContainer = llLikeAndCommentContainer;
    this.llLikeSaveCoachmark = llLikeSaveCoachmark;
    this.lottieLoading = lottieLoading;
    this.tvDescription = tvDescription;
    this.tvGrade = tvGrade;
    this.tvLike = tvLike;
    this.tvPostSubject = tvPostSubject;
    this.tvReplerRating = tvReplerRating;
    this.tvReplyDescription = tvReplyDescription;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.vMediatags = vMediatags;
    this.vMediatagsAnswer = vMediatagsAnswer;
    this.vRipple = vRipple;
    this.vpAnswerImages = vpAnswerImages;
    this.vpQuestionImages = vpQuestionImages;
  }

  /**
   * Implemented by a concrete subclass; getQuestionAnswer only returns mQuestionAnswer, so it
   * reflects a post only after the subclass has stored it.
   */
  public abstract void setQuestionAnswer(@Nullable DTOPost QuestionAnswer);

  @Nullable
  public DTOPost getQuestionAnswer() {
    return mQuestionAnswer;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument form is deprecated, so
    // this is the overload to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy and no parent layout params are applied to it.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_post; binding any other layout
    // yields a different binding type.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
