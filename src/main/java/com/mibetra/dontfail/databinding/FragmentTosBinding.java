/*
 * Declares the typed handle for the fragment_tos layout and exposes the analytics consent checkbox
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_tos. The bind overloads wrap a view that was already inflated from that
 * layout. Both paths produce the concrete subclass, which fills the field through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_tos: the terms text has no id; only the analytics consent checkbox is
 * exposed.
 */
public abstract class FragmentTosBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAnalyticsConsent;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAnalyticsConsent) {
    // The local field count is the number of observable fields the subclass watches;
    // FragmentTosBindingImpl passes 0, so no field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnalyticsConsent = cbAnalyticsConsent;
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tos inflation.
   */
  public static FragmentTosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTosBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (FragmentTosBinding)bind(component, view, R.layout.fragment_tos);
  }
}
