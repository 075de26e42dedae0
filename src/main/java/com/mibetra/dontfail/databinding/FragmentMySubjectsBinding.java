/*
 * Gives callers the subject list and its refresh container as final typed fields, and provides the
 * factories that build the binding for R.layout.fragment_my_subjects. inflate creates a new tree
 * through ViewDataBinding.inflateInternal, and bind wraps an existing one through
 * ViewDataBinding.bind. The library returns the generated subclass for that layout, which is
 * narrowed here to this type. The short overloads pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_my_subjects: the subject list inside its swipe-refresh container.
 */
public abstract class FragmentMySubjectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMySubjects;

  @NonNull
  public final SwipeRefreshLayout srfLMySubject;

  /**
   * Arguments follow field-name order, so the list comes first even though the refresh container
   * holds the lower slot.
   */
  protected FragmentMySubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMySubjects, SwipeRefreshLayout srfLMySubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMySubjects = rvMySubjects;
    this.srfLMySubject = srfLMySubject;
  }

  @NonNull
  public static FragmentMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params and, when attachToRoot is true, the parent that the tree is
    // added to.
    return ViewDataBinding.<FragmentMySubjectsBinding>inflateInternal(inflater, R.layout.fragment_my_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentMySubjectsBinding>inflateInternal(inflater, R.layout.fragment_my_subjects, null, false, component);
  }

  /**
   * The view must be the root of fragment_my_subjects, or the cast below fails.
   */
  public static FragmentMySubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the existing tree into a binding of the subclass chosen for this layout id.
    return (FragmentMySubjectsBinding)bind(component, view, R.layout.fragment_my_subjects);
  }
}
