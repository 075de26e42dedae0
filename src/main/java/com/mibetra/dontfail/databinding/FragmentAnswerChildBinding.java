/*
 * Holds five view references of fragment_answer_child, assigned once by the constructor and final
 * afterwards; a concrete subclass supplies them. Instances come only from the static methods:
 * inflate builds the view tree and binding together, and bind wraps a tree already inflated. Each
 * non-deprecated overload fetches DataBindingUtil's default component and forwards it to a
 * deprecated overload, which passes R.layout.fragment_answer_child on and casts the result.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_answer_child, the student home: the tabs, the explore list in its
 * swipe-refresh container, and the frame that holds the student's own questions. No variables.
 */
public abstract class FragmentAnswerChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMyQuestions;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshExplore;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentAnswerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMyQuestions, ImageView imgSearch, RecyclerView rvExplore,
      SwipeRefreshLayout swipeRefreshExplore, TabLayout tabLayout) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // FragmentAnswerChildBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyQuestions = flMyQuestions;
    this.imgSearch = imgSearch;
    this.rvExplore = rvExplore;
    this.swipeRefreshExplore = swipeRefreshExplore;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only lends its layout
    // params. Either way the binding is returned, not the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentAnswerChildBinding>inflateInternal(inflater, R.layout.fragment_answer_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnswerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentAnswerChildBinding>inflateInternal(inflater, R.layout.fragment_answer_child, null, false, component);
  }

  public static FragmentAnswerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAnswerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view belongs to this layout.
    return (FragmentAnswerChildBinding)bind(component, view, R.layout.fragment_answer_child);
  }
}
