/*
 * Holds final references to four views, a RecyclerView, a SwipeRefreshLayout and two plain Views,
 * plus static factories for R.layout.fragment_resouce_allsubject. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;

public abstract class FragmentResouceAllsubjectBinding extends ViewDataBinding {
  /**
   * imgLoading and vNoContent are typed as plain View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View imgLoading;

  @NonNull
  public final RecyclerView rvAllResources;

  @NonNull
  public final SwipeRefreshLayout srfLMySubject;

  @NonNull
  public final View vNoContent;

  /**
   * Parameters arrive in field order; several share the View type, so swapping them would still
   * compile.
   */
  protected FragmentResouceAllsubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View imgLoading, RecyclerView rvAllResources,
      SwipeRefreshLayout srfLMySubject, View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.rvAllResources = rvAllResources;
    this.srfLMySubject = srfLMySubject;
    this.vNoContent = vNoContent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentResouceAllsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResouceAllsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResouceAllsubjectBinding>inflateInternal(inflater, R.layout.fragment_resouce_allsubject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentResouceAllsubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResouceAllsubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResouceAllsubjectBinding>inflateInternal(inflater, R.layout.fragment_resouce_allsubject, null, false, component);
  }

  /**
   * Binds an existing view tree; the cast in the overload assumes the view came from this layout.
   */
  public static FragmentResouceAllsubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResouceAllsubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResouceAllsubjectBinding)bind(component, view, R.layout.fragment_resouce_allsubject);
  }
}
