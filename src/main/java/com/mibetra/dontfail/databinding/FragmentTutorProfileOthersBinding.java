/*
 * Declares the binding base for the fragment_tutor_profile_others layout. It holds that layout's
 * toolbar and past-answer RecyclerView and a bindable DTOTutorProfileOther variable whose setter a
 * subclass supplies. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, and the default binding component is used when none is given.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOTutorProfileOther;

public abstract class FragmentTutorProfileOthersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTutorPastAnswer;

  @NonNull
  public final Toolbar tbProfile;

  /**
   * Written by the subclass's setTutorProfile and returned unchanged by getTutorProfile; it stays
   * null until a value is set.
   */
  @Bindable
  protected DTOTutorProfileOther mTutorProfile;

  /**
   * Subclasses pass the views they found in the inflated layout; the base only stores them.
   */
  protected FragmentTutorProfileOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTutorPastAnswer, Toolbar tbProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTutorPastAnswer = rvTutorPastAnswer;
    this.tbProfile = tbProfile;
  }

  public abstract void setTutorProfile(@Nullable DTOTutorProfileOther tutorProfile);

  @Nullable
  public DTOTutorProfileOther getTutorProfile() {
    return mTutorProfile;
  }

  @NonNull
  public static FragmentTutorProfileOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorProfileOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorProfileOthersBinding>inflateInternal(inflater, R.layout.fragment_tutor_profile_others, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorProfileOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorProfileOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTutorProfileOthersBinding>inflateInternal(inflater, R.layout.fragment_tutor_profile_others, null, false, component);
  }

  @NonNull
  public static FragmentTutorProfileOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorProfileOthersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tutor_profile_others.
    return (FragmentTutorProfileOthersBinding)bind(component, view, R.layout.fragment_tutor_profile_others);
  }
}
