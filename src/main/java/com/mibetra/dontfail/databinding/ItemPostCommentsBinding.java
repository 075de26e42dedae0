/*
 * Declares the views and the comment variable of the post comment row layout, along with static
 * factories that inflate that layout or bind an existing view of it. A subclass supplies
 * setComments and the code that fills the views.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOGetComment;

public abstract class ItemPostCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SimpleDraweeView imgCommentProfile;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUni;

  /**
   * Holds the comment last passed to setComments; getComments returns it unchanged and returns
   * null until a comment is set.
   */
  @Bindable
  protected DTOGetComment mComments;

  /**
   * The views arrive already found by the subclass. The local field count tells the base class how
   * many observable fields it tracks.
   */
  protected ItemPostCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, SimpleDraweeView imgCommentProfile, TextView tvComment,
      TextView tvCommentName, TextView tvCommentTime, TextView tvCommentUni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imgCommentProfile = imgCommentProfile;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUni = tvCommentUni;
  }

  public abstract void setComments(@Nullable DTOGetComment comments);

  @Nullable
  public DTOGetComment getComments() {
    return mComments;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated row is added to
   * root.
   */
  @NonNull
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.item_post_comments.
    return (ItemPostCommentsBinding)ViewDataBinding.<ItemPostCommentsBinding>inflateInternal(inflater, R.layout.item_post_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemPostCommentsBinding)ViewDataBinding.<ItemPostCommentsBinding>inflateInternal(inflater, R.layout.item_post_comments, null, false, component);
  }

  /**
   * The view must come from the item_post_comments layout.
   */
  public static ItemPostCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostCommentsBinding)bind(component, view, R.layout.item_post_comments);
  }
}
