/*
 * Gives callers typed access to the saved-questions screen's views through static factories, each
 * ending in a library call keyed by R.layout.fragment_frag_save. The inflate overloads create a
 * new view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree through ViewDataBinding.bind. In both cases the library picks the concrete subclass for
 * that layout. The short overloads pass DataBindingUtil.getDefaultComponent() as the component.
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

/**
 * Binding for fragment_frag_save. The included base_recycler_view binding is kept private by
 * FragmentFragSaveBindingImpl; only the swipe-refresh container and the empty view are public.
 */
public abstract class FragmentFragSaveBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshSavedQuestions;

  @NonNull
  public final View vNoContent;

  /**
   * The subclass calls this with views it has already found in the tree. The fields are final, so
   * a binding keeps the same views for its whole life.
   */
  protected FragmentFragSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshSavedQuestions, View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshSavedQuestions = swipeRefreshSavedQuestions;
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentFragSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. root may be null, in which case
    // nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentFragSaveBinding>inflateInternal(inflater, R.layout.fragment_frag_save, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view tree is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentFragSaveBinding>inflateInternal(inflater, R.layout.fragment_frag_save, null, false, component);
  }

  /**
   * The view must be the root of fragment_frag_save, or the cast below fails.
   */
  public static FragmentFragSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded to the library as given and may be null.
    return (FragmentFragSaveBinding)bind(component, view, R.layout.fragment_frag_save);
  }
}
