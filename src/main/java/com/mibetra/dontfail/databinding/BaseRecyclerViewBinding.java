/*
 * Typed view holder for the base_recycler_view layout, exposing its RecyclerView as rvBase. Every
 * inflate and bind overload reaches a ViewDataBinding call keyed on R.layout.base_recycler_view.
 * Those without a component argument supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated Object-typed variants.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

public abstract class BaseRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBase;

  protected BaseRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBase = rvBase;
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // lends layout parameters.
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.base_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<BaseRecyclerViewBinding>inflateInternal(inflater, R.layout.base_recycler_view, null, false, component);
  }

  public static BaseRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from R.layout.base_recycler_view, since the layout id
    // selects the class that is cast here.
    return (BaseRecyclerViewBinding)bind(component, view, R.layout.base_recycler_view);
  }
}
