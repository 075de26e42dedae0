/*
 * Exposes the three card buttons of the social sign-up screen and the static ways to get a binding
 * for fragment_social_sign_up. A binding comes either from inflating the layout or from binding to
 * a root that already exists. All variants end in inflateInternal or the base bind with this
 * layout id, and the short forms plug in DataBindingUtil's default component. The field values
 * come from the subclass constructor and never change afterwards.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_social_sign_up: one card button per way of signing up (email, Google,
 * Facebook).
 */
public abstract class FragmentSocialSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSignupEmail;

  @NonNull
  public final CardView btnSignupFacebook;

  @NonNull
  public final CardView btnSignupGoogle;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSocialSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSignupEmail, CardView btnSignupFacebook, CardView btnSignupGoogle) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignupEmail = btnSignupEmail;
    this.btnSignupFacebook = btnSignupFacebook;
    this.btnSignupGoogle = btnSignupGoogle;
  }

  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true hangs the new tree under root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSignUpBinding>inflateInternal(inflater, R.layout.fragment_social_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to build params from until the
    // view is added somewhere.
    return ViewDataBinding.<FragmentSocialSignUpBinding>inflateInternal(inflater, R.layout.fragment_social_sign_up, null, false, component);
  }

  public static FragmentSocialSignUpBinding bind(@NonNull View view) {
    // Works only on the root view of fragment_social_sign_up, because the result is looked up by
    // this layout id and then cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSocialSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialSignUpBinding)bind(component, view, R.layout.fragment_social_sign_up);
  }
}
