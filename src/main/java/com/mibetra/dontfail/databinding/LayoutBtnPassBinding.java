/*
 * Gives typed access to the views of layout_btn_pass and the usual inflate and bind factories for
 * it. Each inflate overload reaches ViewDataBinding.inflateInternal, and each bind overload
 * reaches the library's bind, both with R.layout.layout_btn_pass. Both return the result cast to
 * this type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The three view fields are final and are set once in the constructor.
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
 * Binding for layout_btn_pass, the image-and-text pass button. No variables.
 */
public abstract class LayoutBtnPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnConstraint;

  @NonNull
  public final ImageView imgCustomButtom;

  /**
   * Named tvCustomButtonPass, whereas the answer and camera button bindings call their text field
   * tvCustomButton.
   */
  @NonNull
  public final TextView tvCustomButtonPass;

  /**
   * Only subclasses construct this, passing the views they located and their count of watched
   * observable fields.
   */
  protected LayoutBtnPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnConstraint, ImageView imgCustomButtom, TextView tvCustomButtonPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConstraint = btnConstraint;
    this.imgCustomButtom = imgCustomButtom;
    this.tvCustomButtonPass = tvCustomButtonPass;
  }

  @NonNull
  public static LayoutBtnPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<LayoutBtnPassBinding>inflateInternal(inflater, R.layout.layout_btn_pass, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBtnPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<LayoutBtnPassBinding>inflateInternal(inflater, R.layout.layout_btn_pass, null, false, component);
  }

  /**
   * The view must be the root of layout_btn_pass, or the cast below fails.
   */
  public static LayoutBtnPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from layout_btn_pass.
    return (LayoutBtnPassBinding)bind(component, view, R.layout.layout_btn_pass);
  }
}
