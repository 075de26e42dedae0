/*
 * Gives typed access to the root, image and text views of layout_btn_camera, with static factories
 * to inflate it or bind an existing view. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to the library's bind, both keyed by
 * R.layout.layout_btn_camera. Both return the concrete binding cast to this type. The two-argument
 * and three-argument forms fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take it explicitly.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for layout_btn_camera, an image-and-text camera button.
 */
public abstract class LayoutBtnCameraBinding extends ViewDataBinding {
  /**
   * Root of the layout; the Impl hands it in as bindings[0].
   */
  @NonNull
  public final ConstraintLayout btnConstraint;

  @NonNull
  public final ImageView imgCustomButtom;

  @NonNull
  public final TextView tvCustomButton;

  /**
   * Called only from subclasses; the Impl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected LayoutBtnCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnConstraint, ImageView imgCustomButtom, TextView tvCustomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConstraint = btnConstraint;
    this.imgCustomButtom = imgCustomButtom;
    this.tvCustomButton = tvCustomButton;
  }

  @NonNull
  public static LayoutBtnCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<LayoutBtnCameraBinding>inflateInternal(inflater, R.layout.layout_btn_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBtnCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<LayoutBtnCameraBinding>inflateInternal(inflater, R.layout.layout_btn_camera, null, false, component);
  }

  /**
   * The view must be the root of layout_btn_camera, or the cast below fails.
   */
  public static LayoutBtnCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result and fails if the view belongs to a
    // different layout.
    return (LayoutBtnCameraBinding)bind(component, view, R.layout.layout_btn_camera);
  }
}
