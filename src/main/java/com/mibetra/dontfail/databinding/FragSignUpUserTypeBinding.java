/*
 * Typed view holder for the frag_sign_up_user_type layout: a header and a sub TextView plus three
 * sets named student, tutor and both, each made of a LinearLayout, a TextView and an ImageView.
 * The inflate and bind overloads all end in ViewDataBinding calls keyed on
 * R.layout.frag_sign_up_user_type, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The layout root has no field of its own here; getRoot()
 * from ViewDataBinding reaches it.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public abstract class FragSignUpUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPathBoth;

  @NonNull
  public final ImageView imgPathStudent;

  @NonNull
  public final ImageView imgPathTutor;

  @NonNull
  public final LinearLayout llPathBoth;

  @NonNull
  public final LinearLayout llPathStudent;

  @NonNull
  public final LinearLayout llPathTutor;

  @NonNull
  public final TextView tvPathBoth;

  @NonNull
  public final TextView tvPathStudent;

  @NonNull
  public final TextView tvPathTutor;

  @NonNull
  public final TextView tvSignupPathHeader;

  @NonNull
  public final TextView tvSignupPathSub;

  /**
   * Arguments arrive in field order, which is alphabetical rather than layout order. A subclass
   * must pass each view at its matching position, because a swap between two views of the same
   * type would not be caught by the casts.
   */
  protected FragSignUpUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPathBoth, ImageView imgPathStudent, ImageView imgPathTutor,
      LinearLayout llPathBoth, LinearLayout llPathStudent, LinearLayout llPathTutor,
      TextView tvPathBoth, TextView tvPathStudent, TextView tvPathTutor,
      TextView tvSignupPathHeader, TextView tvSignupPathSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPathBoth = imgPathBoth;
    this.imgPathStudent = imgPathStudent;
    this.imgPathTutor = imgPathTutor;
    this.llPathBoth = llPathBoth;
    this.llPathStudent = llPathStudent;
    this.llPathTutor = llPathTutor;
    this.tvPathBoth = tvPathBoth;
    this.tvPathStudent = tvPathStudent;
    this.tvPathTutor = tvPathTutor;
    this.tvSignupPathHeader = tvSignupPathHeader;
    this.tvSignupPathSub = tvSignupPathSub;
  }

  @NonNull
  public static FragSignUpUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the deprecated overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignUpUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false leaves it detached while root, if non-null,
    // still supplies layout parameters.
    return ViewDataBinding.<FragSignUpUserTypeBinding>inflateInternal(inflater, R.layout.frag_sign_up_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragSignUpUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignUpUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<FragSignUpUserTypeBinding>inflateInternal(inflater, R.layout.frag_sign_up_user_type, null, false, component);
  }

  public static FragSignUpUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragSignUpUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view came from R.layout.frag_sign_up_user_type, since that layout id
    // decides which class bind returns.
    return (FragSignUpUserTypeBinding)bind(component, view, R.layout.frag_sign_up_user_type);
  }
}
