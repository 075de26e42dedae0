/*
 * Typed view holder for the activity_picture layout, exposing its one ConstraintLayout as
 * mainImageContainer. Each inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_picture, which builds or finds the concrete binding and returns it as this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated Object-typed variants.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; in the shown subclass it is bindings[0], the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout mainImageContainer;

  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImageContainer = mainImageContainer;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so the four-argument overload stays the single call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is left detached and the caller
    // must place getRoot() itself.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_picture;
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
