/*
 * Holds typed references to the views of the fragment_post layout together with one bindable
 * variable, questionAnswer, of type DTOPost. itemPostView and layoutAddComment are bindings of
 * their own, so views inside those included layouts are reached through them rather than through
 * fields here. A subclass supplies every view through the protected constructor and implements
 * setQuestionAnswer, while getQuestionAnswer only reads the protected field. Instances come from
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_post, or from bind on a view already inflated from that layout.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOPost;

@SuppressWarnings("unchecked")
public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostContent;

  @NonNull
  public final CardView cvSnack;

  @NonNull
  public final ImageButton imgBtnReport;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgLoading;

  @NonNull
  public final ImageView imgRate;

  /**
   * A binding object for an included layout, not a View; its own fields reach the item's views.
   */
  @NonNull
  public final ItemPostBinding itemPostView;

  @NonNull
  public final LayoutAddCommentBinding layoutAddComment;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llMainPost;

  @NonNull
  public final LinearLayout lllComment;

  @NonNull
  public final NestedScrollView nsvPost;

  @NonNull
  public final ConstraintLayout postContainer;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final SwipeRefreshLayout srfPost;

  @NonNull
  public final Toolbar tbPost;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSnackAction;

  @NonNull
  public final TextView tvSnackText;

  @NonNull
  public final ConstraintLayout vFullscreenLoader;

  @NonNull
  public final View vNoContent;

  @Bindable
  protected DTOPost mQuestionAnswer;

  /**
   * Parameter order must match the order the subclass uses when passing its located views;
   * neighbouring parameters of the same type would swap silently.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostContent, CardView cvSnack, ImageButton imgBtnReport, View imgLoading,
      ImageView imgRate, ItemPostBinding itemPostView, LayoutAddCommentBinding layoutAddComment,
      LinearLayout llCommentTitle, LinearLayout llMainPost, LinearLayout lllComment,
      NestedScrollView nsvPost, ConstraintLayout postContainer, RecyclerView rvBase,
      SwipeRefreshLayout srfPost, Toolbar tbPost, TextView tvCommentCount, TextView tvRate,
      TextView tvSnackAction, TextView tvSnackText, ConstraintLayout vFullscreenLoader,
      View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostContent = clPostContent;
    this.cvSnack = cvSnack;
    this.imgBtnReport = imgBtnReport;
    this.imgLoading = imgLoading;
    this.imgRate = imgRate;
    this.itemPostView = itemPostView;
    this.layoutAddComment = layoutAddComment;
    this.llCommentTitle = llCommentTitle;
    this.llMainPost = llMainPost;
    this.lllComment = lllComment;
    this.nsvPost = nsvPost;
    this.postContainer = postContainer;
    this.rvBase = rvBase;
    this.srfPost = srfPost;
    this.tbPost = tbPost;
    this.tvCommentCount = tvCommentCount;
    this.tvRate = tvRate;
    this.tvSnackAction = tvSnackAction;
    this.tvSnackText = tvSnackText;
    this.vFullscreenLoader = vFullscreenLoader;
    this.vNoContent = vNoContent;
  }

  /**
   * Abstract here; storing into mQuestionAnswer and any view update belong to the subclass.
   */
  public abstract void setQuestionAnswer(@Nullable DTOPost questionAnswer);

  @Nullable
  public DTOPost getQuestionAnswer() {
    // Returns null until a value has been stored in mQuestionAnswer.
    return mQuestionAnswer;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root may be null, and with attachToRoot false the view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from fragment_post.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
