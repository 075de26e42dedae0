/*
 * Declares the views of the sign-up finish layout, a card used as a button, a progress bar and two
 * texts, along with the static factories that inflate or attach the binding. The inflate overloads
 * without a component fetch the default DataBindingComponent and forward to the deprecated
 * overloads, which call inflateInternal with fragment_signup_finish. The bind overloads cast
 * ViewDataBinding.bind's result for the same layout, and the protected constructor only stores
 * views that have already been resolved.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_signup_finish: the progress indicator and texts shown while the account is
 * created, and the button that is revealed once it is done.
 */
public abstract class FragmentSignupFinishBinding extends ViewDataBinding {
  /**
   * A CardView rather than a Button widget, so it gives no button behaviour of its own.
   */
  @NonNull
  public final CardView btnFinishSignup;

  /**
   * Progress indicator of the finish screen.
   */
  @NonNull
  public final ProgressBar pbSignupFinish;

  /**
   * The heading text of the finish state.
   */
  @NonNull
  public final TextView tvSuccessStateHeading;

  /**
   * The text below the heading.
   */
  @NonNull
  public final TextView tvSuccessStateSubheading;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSignupFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnFinishSignup, ProgressBar pbSignupFinish, TextView tvSuccessStateHeading,
      TextView tvSuccessStateSubheading) {
    // The superclass takes the local field count; the views are then only assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishSignup = btnFinishSignup;
    this.pbSignupFinish = pbSignupFinish;
    this.tvSuccessStateHeading = tvSuccessStateHeading;
    this.tvSuccessStateSubheading = tvSuccessStateSubheading;
  }

  @NonNull
  public static FragmentSignupFinishBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSignupFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource selects the binding class, and the type argument fixes the return type.
    return ViewDataBinding.<FragmentSignupFinishBinding>inflateInternal(inflater, R.layout.fragment_signup_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentSignupFinishBinding>inflateInternal(inflater, R.layout.fragment_signup_finish, null, false, component);
  }

  public static FragmentSignupFinishBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignupFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding class.
    return (FragmentSignupFinishBinding)bind(component, view, R.layout.fragment_signup_finish);
  }
}
