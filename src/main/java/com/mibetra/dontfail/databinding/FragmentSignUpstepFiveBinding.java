/*
 * Declares the views of the subject picker layout, along with the static factories that inflate it
 * or attach to an existing view. The inflate overloads without a component fetch the default
 * DataBindingComponent and forward to the deprecated overloads, which pass
 * fragment_sign_upstep_five to inflateInternal. The bind overloads cast ViewDataBinding.bind's
 * result for the same layout. FragmentSignUpstepFiveBindingImpl resolves the five views and passes
 * them to the protected constructor.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_sign_upstep_five, the subject picker sheet: back and save in the header,
 * the search field and the list of all subjects.
 */
public abstract class FragmentSignUpstepFiveBinding extends ViewDataBinding {
  /**
   * Search input for the subject list.
   */
  @NonNull
  public final EditText etSubjectEditSearch;

  /**
   * The back icon in the header.
   */
  @NonNull
  public final ImageView imgEditSubjectsBack;

  /**
   * The container the layout ID table places just before the search field.
   */
  @NonNull
  public final LinearLayout llEditor;

  /**
   * The list of all subjects.
   */
  @NonNull
  public final RecyclerView rvAllSubjects;

  /**
   * The save action in the header.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSignUpstepFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSubjectEditSearch, ImageView imgEditSubjectsBack, LinearLayout llEditor,
      RecyclerView rvAllSubjects, TextView tvSave) {
    // Only stores the views; the subclass resolves and casts them beforehand.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSubjectEditSearch = etSubjectEditSearch;
    this.imgEditSubjectsBack = imgEditSubjectsBack;
    this.llEditor = llEditor;
    this.rvAllSubjects = rvAllSubjects;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentSignUpstepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With a non-null root, its layout params apply
    // to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpstepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource selects the binding class, and the type argument gives the return type.
    return ViewDataBinding.<FragmentSignUpstepFiveBinding>inflateInternal(inflater, R.layout.fragment_sign_upstep_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpstepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path; the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpstepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSignUpstepFiveBinding>inflateInternal(inflater, R.layout.fragment_sign_upstep_five, null, false, component);
  }

  public static FragmentSignUpstepFiveBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignUpstepFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (FragmentSignUpstepFiveBinding)bind(component, view, R.layout.fragment_sign_upstep_five);
  }
}
