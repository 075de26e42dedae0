/*
 * Gives the login screen's buttons, text fields and their TextInputLayout wrappers to callers as
 * final typed fields, set once when the binding is built. A binding comes from the static
 * factories. inflate builds a new tree from R.layout.fragment_login through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * Both return the generated subclass that the library selects for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_login. FragLogin reads the input fields through it, while its clicks
 * and text watchers come from FragLogin_ViewBinding on the same views.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView btnGoogleLogin;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final CardView btnLoginWithFacebook;

  @NonNull
  public final TextInputEditText etLoginEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilLoginEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Parameters follow field-name order, not layout order. Three are CardView, two are
   * TextInputEditText and two are TextInputLayout, so a swapped argument in the subclass still
   * compiles but binds the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CardView btnGoogleLogin, CardView btnLogin,
      CardView btnLoginWithFacebook, TextInputEditText etLoginEmail, TextInputEditText etPassword,
      TextInputLayout tilLoginEmail, TextInputLayout tilPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLogin = btnLogin;
    this.btnLoginWithFacebook = btnLoginWithFacebook;
    this.etLoginEmail = etLoginEmail;
    this.etPassword = etPassword;
    this.tilLoginEmail = tilLoginEmail;
    this.tilPassword = tilPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only build the login tree. root only
    // supplies layout params and, with attachToRoot, the parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of fragment_login, or the cast below fails.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Any component passed here goes to the library unchanged; the short overload uses the default
    // one.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
