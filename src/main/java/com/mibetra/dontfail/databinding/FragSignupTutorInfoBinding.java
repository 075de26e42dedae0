/*
 * Typed view holder for the frag_signup_tutor_info layout, exposing an EditText for a long bio, a
 * TextView bio counter, and header and sub TextViews. The inflate overloads build views from
 * R.layout.frag_signup_tutor_info through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view from that layout. DataBindingUtil.getDefaultComponent() fills in the component
 * wherever none is passed.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public abstract class FragSignupTutorInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLongBio;

  /**
   * This class only holds the counter view; it never reads etLongBio or updates the count, so
   * keeping it in step is left to the caller.
   */
  @NonNull
  public final TextView tvBioCounter;

  @NonNull
  public final TextView tvSignupDetailsSub;

  @NonNull
  public final TextView tvTutorInfoHeader;

  /**
   * Arguments come in alphabetical field order; a subclass must pass each view at the matching
   * position.
   */
  protected FragSignupTutorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLongBio, TextView tvBioCounter, TextView tvSignupDetailsSub,
      TextView tvTutorInfoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLongBio = etLongBio;
    this.tvBioCounter = tvBioCounter;
    this.tvSignupDetailsSub = tvSignupDetailsSub;
    this.tvTutorInfoHeader = tvTutorInfoHeader;
  }

  @NonNull
  public static FragSignupTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignupTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSignupTutorInfoBinding>inflateInternal(inflater, R.layout.frag_signup_tutor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragSignupTutorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignupTutorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot().
    return ViewDataBinding.<FragSignupTutorInfoBinding>inflateInternal(inflater, R.layout.frag_signup_tutor_info, null, false, component);
  }

  public static FragSignupTutorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragSignupTutorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.frag_signup_tutor_info; other layouts yield a
    // different class and the cast fails.
    return (FragSignupTutorInfoBinding)bind(component, view, R.layout.frag_signup_tutor_info);
  }
}
