/*
 * Gives typed access to the three views of layout_btn_answer and offers static ways to obtain it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_btn_answer,
 * and every bind overload ends in the library's bind with the same layout id. Both paths build the
 * concrete binding and return it cast to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers seldom need the deprecated ones. The view
 * fields are final and the constructor sets each of them once.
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
 * Binding for layout_btn_answer, the image-and-text button that CustomButton inflates into
 * itself.
 */
public abstract class LayoutBtnAnswerBinding extends ViewDataBinding {
  /**
   * Root of the layout, received by the Impl constructor as bindings[0].
   */
  @NonNull
  public final ConstraintLayout btnConstraint;

  @NonNull
  public final ImageView imgCustomButtom;

  @NonNull
  public final TextView tvCustomButton;

  /**
   * Only subclasses call this; the Impl passes 0 for _localFieldCount because it watches no
   * observable field.
   */
  protected LayoutBtnAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnConstraint, ImageView imgCustomButtom, TextView tvCustomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConstraint = btnConstraint;
    this.imgCustomButtom = imgCustomButtom;
    this.tvCustomButton = tvCustomButton;
  }

  @NonNull
  public static LayoutBtnAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, but root still supplies its
    // layout params; when true, the view becomes a child of root.
    return ViewDataBinding.<LayoutBtnAnswerBinding>inflateInternal(inflater, R.layout.layout_btn_answer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBtnAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBtnAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<LayoutBtnAnswerBinding>inflateInternal(inflater, R.layout.layout_btn_answer, null, false, component);
  }

  /**
   * The view must be the root of layout_btn_answer, or the cast below fails.
   */
  public static LayoutBtnAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class; the cast narrows the returned
    // ViewDataBinding, so a view from another layout fails here.
    return (LayoutBtnAnswerBinding)bind(component, view, R.layout.layout_btn_answer);
  }
}
