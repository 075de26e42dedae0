/*
 * Holds typed references to the views of the fragment_profile layout and two bindable variables:
 * profile, of type Data, and cardDetail, of type DTOAddCard. Every view field is final and
 * assigned once by the protected constructor, which a subclass calls with the views it has
 * located. That subclass also implements the two abstract setters, while the getters only read the
 * protected fields. Instances come from the inflate overloads, each ending in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile, or from bind on a view already
 * inflated from that layout; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.profile.DTOAddCard;
import com.mibetra.dontfail.models.profile.Data;

@SuppressWarnings("unchecked")
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInnerDetail;

  @NonNull
  public final ConstraintLayout clInnerFeedback;

  @NonNull
  public final ConstraintLayout clMainDetail;

  @NonNull
  public final ConstraintLayout clSettingInner;

  @NonNull
  public final CardView cvEditDetailChangeHeight;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etName;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing; it is
   * held here only as a reference.
   */
  @NonNull
  public final Guideline glDetails75;

  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final ImageView icFeedbackDetail;

  @NonNull
  public final ImageView icSettingDetail;

  /**
   * Typed as TextView, so ImageView methods are not available on it.
   */
  @NonNull
  public final TextView imgDeleteProfilePicture;

  /**
   * SimpleDraweeView is the Fresco image view; this field and profileImg are two separate views of
   * that type.
   */
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextInputLayout itlEmail;

  /**
   * Typed as plain View, unlike the TextInputLayout fields itlEmail and itlName, so
   * TextInputLayout methods need a cast; tilEducationLevel is held the same way.
   */
  @NonNull
  public final View itlLanguage;

  @NonNull
  public final TextInputLayout itlName;

  @NonNull
  public final ConstraintLayout layoutEditDetailId;

  @NonNull
  public final ConstraintLayout llEditAndShowDetail;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final View tilEducationLevel;

  @NonNull
  public final TextView tvAppSizeTitle;

  @NonNull
  public final TextView tvAppVersionDetail;

  @NonNull
  public final TextView tvAppVersionTitle;

  @NonNull
  public final TextView tvAppsizeDetail;

  @NonNull
  public final TextView tvDeleteSavedFile;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailEmail;

  @NonNull
  public final TextView tvDetailEmailHeading;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDisplayPicture;

  @NonNull
  public final TextView tvDisplayPictureEdit;

  @NonNull
  public final TextView tvEditPersonalDetail;

  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvFeedbackCounter;

  @NonNull
  public final TextView tvFeedbackDetail;

  @NonNull
  public final TextView tvFeedbackInnerDetail;

  @NonNull
  public final TextView tvLangHeading;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLevelOfEducationHeading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSavedFileDetail;

  @NonNull
  public final TextView tvSavedFileTitle;

  @NonNull
  public final TextView tvSettingDetail;

  @NonNull
  public final TextView tvSubmitFeedBack;

  @Bindable
  protected Data mProfile;

  /**
   * Backing value for the cardDetail variable, kept separate from mProfile so each can be set on
   * its own.
   */
  @Bindable
  protected DTOAddCard mCardDetail;

  /**
   * Forty-six views arrive in declaration order, and a subclass must pass them in exactly this
   * order. Many neighbouring parameters share a type, so a swap would compile but attach the wrong
   * view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInnerDetail, ConstraintLayout clInnerFeedback,
      ConstraintLayout clMainDetail, ConstraintLayout clSettingInner,
      CardView cvEditDetailChangeHeight, TextInputLayout editLayout, EditText etEmail,
      EditText etFeedback, EditText etName, Guideline glDetails75, ImageView icDetail,
      ImageView icFeedbackDetail, ImageView icSettingDetail, TextView imgDeleteProfilePicture,
      SimpleDraweeView imgProfile, TextInputLayout itlEmail, View itlLanguage,
      TextInputLayout itlName, ConstraintLayout layoutEditDetailId,
      ConstraintLayout llEditAndShowDetail, SimpleDraweeView profileImg, View tilEducationLevel,
      TextView tvAppSizeTitle, TextView tvAppVersionDetail, TextView tvAppVersionTitle,
      TextView tvAppsizeDetail, TextView tvDeleteSavedFile, TextView tvDetail,
      TextView tvDetailEmail, TextView tvDetailEmailHeading, TextView tvDisplayName,
      TextView tvDisplayPicture, TextView tvDisplayPictureEdit, TextView tvEditPersonalDetail,
      TextView tvEducationLevel, TextView tvFeedbackCounter, TextView tvFeedbackDetail,
      TextView tvFeedbackInnerDetail, TextView tvLangHeading, TextView tvLanguage,
      TextView tvLevelOfEducationHeading, TextView tvName, TextView tvSavedFileDetail,
      TextView tvSavedFileTitle, TextView tvSettingDetail, TextView tvSubmitFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInnerDetail = clInnerDetail;
    this.clInnerFeedback = clInnerFeedback;
    this.clMainDetail = clMainDetail;
    this.clSettingInner = clSettingInner;
    this.cvEditDetailChangeHeight = cvEditDetailChangeHeight;
    this.editLayout = editLayout;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.etName = etName;
    this.glDetails75 = glDetails75;
    this.icDetail = icDetail;
    this.icFeedbackDetail = icFeedbackDetail;
    this.icSettingDetail = icSettingDetail;
    this.imgDeleteProfilePicture = imgDeleteProfilePicture;
    this.imgProfile = imgProfile;
    this.itlEmail = itlEmail;
    this.itlLanguage = itlLanguage;
    this.itlName = itlName;
    this.layoutEditDetailId = layoutEditDetailId;
    this.llEditAndShowDetail = llEditAndShowDetail;
    this.profileImg = profileImg;
    this.tilEducationLevel = tilEducationLevel;
    this.tvAppSizeTitle = tvAppSizeTitle;
    this.tvAppVersionDetail = tvAppVersionDetail;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvAppsizeDetail = tvAppsizeDetail;
    this.tvDeleteSavedFile = tvDeleteSavedFile;
    this.tvDetail = tvDetail;
    this.tvDetailEmail = tvDetailEmail;
    this.tvDetailEmailHeading = tvDetailEmailHeading;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplayPicture = tvDisplayPicture;
    this.tvDisplayPictureEdit = tvDisplayPictureEdit;
    this.tvEditPersonalDetail = tvEditPersonalDetail;
    this.tvEducationLevel = tvEducationLevel;
    this.tvFeedbackCounter = tvFeedbackCounter;
    this.tvFeedbackDetail = tvFeedbackDetail;
    this.tvFeedbackInnerDetail = tvFeedbackInnerDetail;
    this.tvLangHeading = tvLangHeading;
    this.tvLanguage = tvLanguage;
    this.tvLevelOfEducationHeading = tvLevelOfEducationHeading;
    this.tvName = tvName;
    this.tvSavedFileDetail = tvSavedFileDetail;
    this.tvSavedFileTitle = tvSavedFileTitle;
    this.tvSettingDetail = tvSettingDetail;
    this.tvSubmitFeedBack = tvSubmitFeedBack;
  }

  /**
   * Abstract; storing the value in mProfile and updating views is left to the subclass.
   */
  public abstract void setProfile(@Nullable Data profile);

  /**
   * Same contract as setProfile, applied to mCardDetail.
   */
  public abstract void setCardDetail(@Nullable DTOAddCard cardDetail);

  @Nullable
  public Data getProfile() {
    // Returns null until a profile value is stored.
    return mProfile;
  }

  @Nullable
  public DTOAddCard getCardDetail() {
    // Returns null until a card detail is stored.
    return mCardDetail;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the view comes back unattached, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the tree is returned detached, with no parent layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from fragment_profile; bind(View)
    // above reaches this with the default component.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
