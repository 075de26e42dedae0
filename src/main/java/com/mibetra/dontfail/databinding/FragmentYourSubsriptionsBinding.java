/*
 * Declares the binding base for the fragment_your_subsriptions layout. It holds a loading view, a
 * SwipeRefreshLayout and a no-content view, and declares no bindable variables, so it has no
 * setter. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the default binding component is used when none is supplied.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;

public abstract class FragmentYourSubsriptionsBinding extends ViewDataBinding {
  @NonNull
  public final View imgLoading;

  @NonNull
  public final SwipeRefreshLayout srfLMySubject;

  @NonNull
  public final View vNoContent;

  /**
   * Subclasses pass in the views found in the inflated layout; the base only stores them.
   */
  protected FragmentYourSubsriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View imgLoading, SwipeRefreshLayout srfLMySubject, View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.srfLMySubject = srfLMySubject;
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentYourSubsriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourSubsriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourSubsriptionsBinding>inflateInternal(inflater, R.layout.fragment_your_subsriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourSubsriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourSubsriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentYourSubsriptionsBinding>inflateInternal(inflater, R.layout.fragment_your_subsriptions, null, false, component);
  }

  @NonNull
  public static FragmentYourSubsriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourSubsriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_your_subsriptions.
    return (FragmentYourSubsriptionsBinding)bind(component, view, R.layout.fragment_your_subsriptions);
  }
}
