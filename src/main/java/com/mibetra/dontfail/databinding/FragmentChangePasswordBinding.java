/*
 * Exposes eleven view references of fragment_change_password, assigned once by the constructor and
 * final afterwards, with the concrete subclass supplying the views. Callers get an instance only
 * from the static methods: inflate creates the view tree and the binding together, while bind
 * attaches to a tree already inflated. Each non-deprecated method takes DataBindingUtil's default
 * component and hands it to its deprecated twin, which names R.layout.fragment_change_password and
 * casts the result.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_change_password: the old-password step, the new/confirm step and the
 * three buttons whose visibility FragChangePassword switches. No variables.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnFinish;

  @NonNull
  public final CardView btnNextPage;

  @NonNull
  public final CardView btnSuccess;

  @NonNull
  public final LinearLayout clConfrimPassword;

  @NonNull
  public final TextInputEditText etConfrimPass;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextInputLayout tilNewConfrimPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnFinish, CardView btnNextPage, CardView btnSuccess,
      LinearLayout clConfrimPassword, TextInputEditText etConfrimPass,
      TextInputEditText etNewPassword, TextInputEditText etOldPassword, ImageView imgCancel,
      TextInputLayout tilNewConfrimPassword, TextInputLayout tilNewPassword,
      TextInputLayout tilOldPassword) {
    // The base class keeps the component and root; FragmentChangePasswordBindingImpl passes 0 for
    // _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name; the subclass picks which array slot feeds
    // which parameter.
    this.btnFinish = btnFinish;
    this.btnNextPage = btnNextPage;
    this.btnSuccess = btnSuccess;
    this.clConfrimPassword = clConfrimPassword;
    this.etConfrimPass = etConfrimPass;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imgCancel = imgCancel;
    this.tilNewConfrimPassword = tilNewConfrimPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false returns it detached, with root only
    // shaping its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_password and returns its binding, typed by
    // the argument in angle brackets.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of fragment_change_password, or the cast below fails.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast ties the result to this layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
