/*
 * Declares the views of the levels-and-languages sign-up layout, two headings and two lists, along
 * with the factories that create or attach the binding. The inflate overloads without a component
 * fetch the default DataBindingComponent and forward to the deprecated overloads, which call
 * inflateInternal with fragment_sign_up_step_three. The bind overloads cast the result of
 * ViewDataBinding.bind for the same layout. The subclass hands the resolved views to the protected
 * constructor.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_sign_up_step_three, the levels and languages page: a heading and a checkbox
 * list for the education levels, then the same for the languages.
 */
public abstract class FragmentSignUpStepThreeBinding extends ViewDataBinding {
  /**
   * The list shown under tvHeadingEducationLevel.
   */
  @NonNull
  public final RecyclerView rvGradLevels;

  /**
   * The list shown under tvLanguageHeading.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvHeadingEducationLevel;

  @NonNull
  public final TextView tvLanguageHeading;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSignUpStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGradLevels, RecyclerView rvLanguage, TextView tvHeadingEducationLevel,
      TextView tvLanguageHeading) {
    // The superclass receives the local field count; the views are then only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGradLevels = rvGradLevels;
    this.rvLanguage = rvLanguage;
    this.tvHeadingEducationLevel = tvHeadingEducationLevel;
    this.tvLanguageHeading = tvLanguageHeading;
  }

  @NonNull
  public static FragmentSignUpStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. A non-null root supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource selects the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<FragmentSignUpStepThreeBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpStepThreeBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_three, null, false, component);
  }

  public static FragmentSignUpStepThreeBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignUpStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding class.
    return (FragmentSignUpStepThreeBinding)bind(component, view, R.layout.fragment_sign_up_step_three);
  }
}
