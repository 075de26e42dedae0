/*
 * Holds the three views with ids on the subject-selection sign-up screen. Its static entry points
 * produce a binding either by inflating fragment_signup_subjects or by wrapping a root that is
 * already inflated. Every inflate overload ends in inflateInternal with this layout id, and every
 * bind overload ends in the base bind. The overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies the view instances, so these fields are fixed once
 * construction finishes.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_signup_subjects: a heading, the row that opens the subject picker and the
 * list of subjects picked so far.
 */
public abstract class FragmentSignupSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSelectSubjects;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final TextView tvSubjectsHeading;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSignupSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSelectSubjects, RecyclerView rvSubjects, TextView tvSubjectsHeading) {
    // The base class keeps the root view and the number of observable fields it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectSubjects = btnSelectSubjects;
    this.rvSubjects = rvSubjects;
    this.tvSubjectsHeading = tvSubjectsHeading;
  }

  @NonNull
  public static FragmentSignupSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root at once; false only uses root to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupSubjectsBinding>inflateInternal(inflater, R.layout.fragment_signup_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes produce no params, so the caller must supply
    // them when adding the view.
    return ViewDataBinding.<FragmentSignupSubjectsBinding>inflateInternal(inflater, R.layout.fragment_signup_subjects, null, false, component);
  }

  public static FragmentSignupSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignupSubjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_signup_subjects.
    return (FragmentSignupSubjectsBinding)bind(component, view, R.layout.fragment_signup_subjects);
  }
}
