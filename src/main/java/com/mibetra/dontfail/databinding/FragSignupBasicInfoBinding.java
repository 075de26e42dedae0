/*
 * Typed view holder for the frag_signup_basic_info layout, holding eighteen views. These are
 * header and sub TextViews, four TextInputLayout and four TextInputEditText fields named for
 * display name, email, password and confirmation, and photo views: a SimpleDraweeView, a preview
 * ConstraintLayout, two LinearLayouts and gallery, camera, delete and label TextViews. All inflate
 * and bind overloads end in ViewDataBinding calls keyed on R.layout.frag_signup_basic_info, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;

public abstract class FragSignupBasicInfoBinding extends ViewDataBinding {
  /**
   * btnCamera and btnGallery are plain TextViews, and this class attaches no listeners, so any
   * click handling is set by other code.
   */
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final LinearLayout btnsMedia;

  @NonNull
  public final TextInputEditText etConfrimPass;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Typed as TextView despite its prefix, so only TextView methods apply to it without a cast.
   */
  @NonNull
  public final TextView imgDelete;

  /**
   * A Fresco SimpleDraweeView, which takes its image through setImageURI or a controller.
   */
  @NonNull
  public final SimpleDraweeView imgShow;

  @NonNull
  public final LinearLayout llDisplayPicture;

  @NonNull
  public final TextInputLayout tilConfrimPassword;

  @NonNull
  public final TextInputLayout tilDisplayName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDisplayPhoto;

  @NonNull
  public final TextView tvSignupDetailsHeader;

  @NonNull
  public final TextView tvSignupDetailsSub;

  @NonNull
  public final ConstraintLayout vImagePreview;

  /**
   * Parameters follow the alphabetical field order, not the layout order. The subclass must pass
   * each view at its matching position, and two views of the same type swapped would still pass
   * the casts.
   */
  protected FragSignupBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCamera, TextView btnGallery, LinearLayout btnsMedia,
      TextInputEditText etConfrimPass, TextInputEditText etDisplayName, TextInputEditText etEmail,
      TextInputEditText etPassword, TextView imgDelete, SimpleDraweeView imgShow,
      LinearLayout llDisplayPicture, TextInputLayout tilConfrimPassword,
      TextInputLayout tilDisplayName, TextInputLayout tilEmail, TextInputLayout tilPassword,
      TextView tvDisplayPhoto, TextView tvSignupDetailsHeader, TextView tvSignupDetailsSub,
      ConstraintLayout vImagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnsMedia = btnsMedia;
    this.etConfrimPass = etConfrimPass;
    this.etDisplayName = etDisplayName;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgDelete = imgDelete;
    this.imgShow = imgShow;
    this.llDisplayPicture = llDisplayPicture;
    this.tilConfrimPassword = tilConfrimPassword;
    this.tilDisplayName = tilDisplayName;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvDisplayPhoto = tvDisplayPhoto;
    this.tvSignupDetailsHeader = tvSignupDetailsHeader;
    this.tvSignupDetailsSub = tvSignupDetailsSub;
    this.vImagePreview = vImagePreview;
  }

  @NonNull
  public static FragSignupBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignupBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; with false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<FragSignupBasicInfoBinding>inflateInternal(inflater, R.layout.frag_signup_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragSignupBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragSignupBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller places getRoot() itself.
    return ViewDataBinding.<FragSignupBasicInfoBinding>inflateInternal(inflater, R.layout.frag_signup_basic_info, null, false, component);
  }

  public static FragSignupBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragSignupBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.frag_signup_basic_info, since that layout id
    // selects the class cast here.
    return (FragSignupBasicInfoBinding)bind(component, view, R.layout.frag_signup_basic_info);
  }
}
