/*
 * Declares the typed handle for layout_add_comment, which exposes the comment input field and the
 * send image as final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root that already exists. Both
 * resolve to the concrete subclass, which passes the two views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mibetra.dontfail.R;

/**
 * Binding for layout_add_comment, the comment box included in fragment_post. The send icon is
 * bound by FragPost_ViewBinding.
 */
public abstract class LayoutAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final ImageView imgComment;

  protected LayoutAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etComment, ImageView imgComment) {
    // The subclass passes 0 because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imgComment = imgComment;
  }

  @NonNull
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the views to root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is passed through unchanged.
    return ViewDataBinding.<LayoutAddCommentBinding>inflateInternal(inflater, R.layout.layout_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<LayoutAddCommentBinding>inflateInternal(inflater, R.layout.layout_add_comment, null, false, component);
  }

  /**
   * The view must be the root of layout_add_comment, or the cast below fails.
   */
  public static LayoutAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail.
    return (LayoutAddCommentBinding)bind(component, view, R.layout.layout_add_comment);
  }
}
