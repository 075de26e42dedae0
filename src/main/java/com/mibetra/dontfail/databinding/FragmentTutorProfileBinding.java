/*
 * Holds typed references to the views of the fragment_tutor_profile layout plus one bindable Data
 * model, and offers static factories that either create that view tree or wrap an existing one. A
 * caller gets an instance through inflate or bind, each of which ends in ViewDataBinding with the
 * layout id R.layout.fragment_tutor_profile. The caller then reads the public final view fields
 * and hands a Data object to setProfile. View references are set once in the constructor and never
 * reassigned, while the model sits in a protected field that getProfile exposes. The class is
 * abstract, so a subclass must implement setProfile and pass the already located views to the
 * protected constructor.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.profile.Data;

/**
 * Extends ViewDataBinding, which receives the binding component, root view and local field count
 * from the constructor; since every view field here is final, binding to a different view tree
 * means creating a new instance.
 */
public abstract class FragmentTutorProfileBinding extends ViewDataBinding {

  /**
   * Each view field below is public, final and marked non-null; it is filled once from the
   * matching constructor argument, and the annotation only documents that contract, so a null
   * passed in by a subclass would not be rejected here.
   */
  @NonNull
  public final AutoCompleteTextView atcSearchSubject;

  @NonNull
  public final Button btnGetVerified;

  @NonNull
  public final ConstraintLayout clAccDetailEdit;

  @NonNull
  public final ConstraintLayout clAccDetailTop;

  @NonNull
  public final ConstraintLayout clAddNewAccount;

  @NonNull
  public final ConstraintLayout clAddSubjectButton;

  @NonNull
  public final ConstraintLayout clEditBioText;

  /**
   * Typed as CardView even though its name uses the cl prefix that the surrounding fields give to
   * ConstraintLayout; code that configures it must treat it as a CardView.
   */
  @NonNull
  public final CardView clGetVerified;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clNewLogout;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clSearchSubject;

  @NonNull
  public final ConstraintLayout clWhenNoCard;

  @NonNull
  public final CardView cvAccDetail;

  @NonNull
  public final CardView cvBio;

  @NonNull
  public final CardView cvEditProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvWhatLanguage;

  @NonNull
  public final TextInputEditText etAccountHolder;

  /**
   * Declared as a plain EditText, as is etBankCode below, unlike the neighbouring
   * TextInputEditText fields, so only EditText methods are reachable through it without a cast.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final TextInputEditText etShortBio;

  @NonNull
  public final TextInputEditText etShortBio2ndTime;

  /**
   * Guideline references let code move the layout's guide positions at run time, for example with
   * setGuidelinePercent or setGuidelineBegin; a Guideline itself draws nothing.
   */
  @NonNull
  public final Guideline glEdit;

  @NonNull
  public final Guideline glMySubject;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final TextView idTotaltThisWeek;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDeleteProfilePicture;

  @NonNull
  public final ImageView imgFollowersImage;

  @NonNull
  public final ImageView imgGetVerifiedImage;

  @NonNull
  public final ImageView imgGetVerifiedWallet;

  /**
   * SimpleDraweeView belongs to the Fresco image library, so images are usually loaded into this
   * field and imgProfileTutor by URI through setImageURI.
   */
  @NonNull
  public final SimpleDraweeView imgProfileEdit;

  @NonNull
  public final SimpleDraweeView imgProfileTutor;

  @NonNull
  public final ImageView imgQuestionHelp;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llInnerNewLogoutForm;

  @NonNull
  public final LinearLayout llLougout;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields, so a caller
   * must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvGradLevels;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * A TextInputLayout keeps its own hint, error text and counter state, so setError on one of
   * these fields shows a message under the field it wraps rather than on the inner edit view.
   */
  @NonNull
  public final TextInputLayout tilAccountHolder;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankCode;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilDisplayName;

  @NonNull
  public final TextInputLayout tilSearchSubject;

  @NonNull
  public final TextInputLayout tilShortBio;

  @NonNull
  public final TextInputLayout tilShortBio1;

  @NonNull
  public final TextView tvAccountDetailEdit;

  @NonNull
  public final TextView tvAccountDetailHeading;

  @NonNull
  public final TextView tvAccountDetailHeading1;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberHeading;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvBankCodeHeading;

  @NonNull
  public final TextView tvBankManager;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBiAboutYourSelf;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBioCounter;

  @NonNull
  public final TextView tvBioCounter2ndtime;

  @NonNull
  public final TextView tvBranchCode;

  @NonNull
  public final TextView tvBtnDeleteAccount;

  @NonNull
  public final TextView tvBtnDeleteAccountEditing;

  @NonNull
  public final TextView tvBtnDone;

  @NonNull
  public final TextView tvBtnEditAccount;

  @NonNull
  public final TextView tvBtnEditBio;

  @NonNull
  public final TextView tvBtnSaveAccount;

  @NonNull
  public final TextView tvBtnSaveBio;

  @NonNull
  public final TextView tvDayDay;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGetTrusted;

  @NonNull
  public final TextView tvGetVerified;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingEducationLevel;

  @NonNull
  public final TextView tvLanguageEdit;

  @NonNull
  public final TextView tvLanguageUpdat;

  @NonNull
  public final TextView tvLevelEdit;

  @NonNull
  public final TextView tvLevelUpdat;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNewLogoutForm;

  @NonNull
  public final TextView tvNoOfQuestions;

  @NonNull
  public final TextView tvNoOfSubscriber;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvReplerRating;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletHeading;

  /**
   * The model behind setProfile and getProfile; nothing in this class assigns it, so it stays null
   * until a subclass writes it.
   */
  @Bindable
  protected Data mProfile;

  /**
   * Arguments are matched to fields purely by position, and many share a type (dozens of TextView,
   * several ConstraintLayout, CardView and ImageView), so swapping two of them would still compile
   * yet leave a field pointing at the wrong view.
   */
  protected FragmentTutorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atcSearchSubject, Button btnGetVerified,
      ConstraintLayout clAccDetailEdit, ConstraintLayout clAccDetailTop,
      ConstraintLayout clAddNewAccount, ConstraintLayout clAddSubjectButton,
      ConstraintLayout clEditBioText, CardView clGetVerified, ConstraintLayout clHistory,
      ConstraintLayout clNewLogout, ConstraintLayout clProfile, ConstraintLayout clSearchSubject,
      ConstraintLayout clWhenNoCard, CardView cvAccDetail, CardView cvBio, CardView cvEditProfile,
      CardView cvProfile, CardView cvWhatLanguage, TextInputEditText etAccountHolder,
      EditText etAccountNumber, EditText etBankCode, TextInputEditText etBankName,
      TextInputEditText etDisplayName, TextInputEditText etShortBio,
      TextInputEditText etShortBio2ndTime, Guideline glEdit, Guideline glMySubject, TextView idDate,
      TextView idTotaltThisWeek, ImageView imageView2, ImageView imgAdd, ImageView imgAdd1,
      ImageView imgDate, ImageView imgDeleteProfilePicture, ImageView imgFollowersImage,
      ImageView imgGetVerifiedImage, ImageView imgGetVerifiedWallet,
      SimpleDraweeView imgProfileEdit, SimpleDraweeView imgProfileTutor,
      ImageView imgQuestionHelp, ImageView imgTag, ImageView imgVerified,
      LinearLayout linearLayout2, LinearLayout llChangePassword, LinearLayout llDeleteAccount,
      LinearLayout llInnerNewLogoutForm, LinearLayout llLougout, RecyclerView rvGradLevels,
      RecyclerView rvLanguage, RecyclerView rvSubject, TextInputLayout tilAccountHolder,
      TextInputLayout tilAccountNumber, TextInputLayout tilBankCode, TextInputLayout tilBankName,
      TextInputLayout tilDisplayName, TextInputLayout tilSearchSubject, TextInputLayout tilShortBio,
      TextInputLayout tilShortBio1, TextView tvAccountDetailEdit, TextView tvAccountDetailHeading,
      TextView tvAccountDetailHeading1, TextView tvAccountHolder, TextView tvAccountHolderName,
      TextView tvAccountNumber, TextView tvAccountNumberHeading, TextView tvAdd, TextView tvAdd1,
      TextView tvBankCodeHeading, TextView tvBankManager, TextView tvBankName,
      TextView tvBiAboutYourSelf, TextView tvBio, TextView tvBioCounter,
      TextView tvBioCounter2ndtime, TextView tvBranchCode, TextView tvBtnDeleteAccount,
      TextView tvBtnDeleteAccountEditing, TextView tvBtnDone, TextView tvBtnEditAccount,
      TextView tvBtnEditBio, TextView tvBtnSaveAccount, TextView tvBtnSaveBio, TextView tvDayDay,
      TextView tvDeleteAccount, TextView tvDetail, TextView tvEdit, TextView tvGetTrusted,
      TextView tvGetVerified, TextView tvHeading, TextView tvHeadingEducationLevel,
      TextView tvLanguageEdit, TextView tvLanguageUpdat, TextView tvLevelEdit,
      TextView tvLevelUpdat, TextView tvLogout, TextView tvNewLogoutForm, TextView tvNoOfQuestions,
      TextView tvNoOfSubscriber, TextView tvPaymentDetail, TextView tvProfile,
      TextView tvReplerRating, TextView tvSave, TextView tvSelectImage, TextView tvSubjects,
      TextView tvTransactionHistory, TextView tvWallet, TextView tvWalletHeading) {
    // Java requires the superclass call first; it hands ViewDataBinding the binding component, the
    // root view and the count given as _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain field copies with no null checks and no view lookups; the caller has already found
    // each view in the inflated tree.
    this.atcSearchSubject = atcSearchSubject;
    this.btnGetVerified = btnGetVerified;
    this.clAccDetailEdit = clAccDetailEdit;
    this.clAccDetailTop = clAccDetailTop;
    this.clAddNewAccount = clAddNewAccount;
    this.clAddSubjectButton = clAddSubjectButton;
    this.clEditBioText = clEditBioText;
    this.clGetVerified = clGetVerified;
    this.clHistory = clHistory;
    this.clNewLogout = clNewLogout;
    this.clProfile = clProfile;
    this.clSearchSubject = clSearchSubject;
    this.clWhenNoCard = clWhenNoCard;
    this.cvAccDetail = cvAccDetail;
    this.cvBio = cvBio;
    this.cvEditProfile = cvEditProfile;
    this.cvProfile = cvProfile;
    this.cvWhatLanguage = cvWhatLanguage;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankCode = etBankCode;
    this.etBankName = etBankName;
    this.etDisplayName = etDisplayName;
    this.etShortBio = etShortBio;
    this.etShortBio2ndTime = etShortBio2ndTime;
    this.glEdit = glEdit;
    this.glMySubject = glMySubject;
    this.idDate = idDate;
    this.idTotaltThisWeek = idTotaltThisWeek;
    this.imageView2 = imageView2;
    this.imgAdd = imgAdd;
    this.imgAdd1 = imgAdd1;
    this.imgDate = imgDate;
    this.imgDeleteProfilePicture = imgDeleteProfilePicture;
    this.imgFollowersImage = imgFollowersImage;
    this.imgGetVerifiedImage = imgGetVerifiedImage;
    this.imgGetVerifiedWallet = imgGetVerifiedWallet;
    this.imgProfileEdit = imgProfileEdit;
    this.imgProfileTutor = imgProfileTutor;
    this.imgQuestionHelp = imgQuestionHelp;
    this.imgTag = imgTag;
    this.imgVerified = imgVerified;
    this.linearLayout2 = linearLayout2;
    this.llChangePassword = llChangePassword;
    this.llDeleteAccount = llDeleteAccount;
    this.llInnerNewLogoutForm = llInnerNewLogoutForm;
    this.llLougout = llLougout;
    this.rvGradLevels = rvGradLevels;
    this.rvLanguage = rvLanguage;
    this.rvSubject = rvSubject;
    this.tilAccountHolder = tilAccountHolder;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankCode = tilBankCode;
    this.tilBankName = tilBankName;
    this.tilDisplayName = tilDisplayName;
    this.tilSearchSubject = tilSearchSubject;
    this.tilShortBio = tilShortBio;
    this.tilShortBio1 = tilShortBio1;
    this.tvAccountDetailEdit = tvAccountDetailEdit;
    this.tvAccountDetailHeading = tvAccountDetailHeading;
    this.tvAccountDetailHeading1 = tvAccountDetailHeading1;
    this.tvAccountHolder = tvAccountHolder;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberHeading = tvAccountNumberHeading;
    this.tvAdd = tvAdd;
    this.tvAdd1 = tvAdd1;
    this.tvBankCodeHeading = tvBankCodeHeading;
    this.tvBankManager = tvBankManager;
    this.tvBankName = tvBankName;
    this.tvBiAboutYourSelf = tvBiAboutYourSelf;
    this.tvBio = tvBio;
    this.tvBioCounter = tvBioCounter;
    this.tvBioCounter2ndtime = tvBioCounter2ndtime;
    this.tvBranchCode = tvBranchCode;
    this.tvBtnDeleteAccount = tvBtnDeleteAccount;
    this.tvBtnDeleteAccountEditing = tvBtnDeleteAccountEditing;
    this.tvBtnDone = tvBtnDone;
    this.tvBtnEditAccount = tvBtnEditAccount;
    this.tvBtnEditBio = tvBtnEditBio;
    this.tvBtnSaveAccount = tvBtnSaveAccount;
    this.tvBtnSaveBio = tvBtnSaveBio;
    this.tvDayDay = tvDayDay;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvGetTrusted = tvGetTrusted;
    this.tvGetVerified = tvGetVerified;
    this.tvHeading = tvHeading;
    this.tvHeadingEducationLevel = tvHeadingEducationLevel;
    this.tvLanguageEdit = tvLanguageEdit;
    this.tvLanguageUpdat = tvLanguageUpdat;
    this.tvLevelEdit = tvLevelEdit;
    this.tvLevelUpdat = tvLevelUpdat;
    this.tvLogout = tvLogout;
    this.tvNewLogoutForm = tvNewLogoutForm;
    this.tvNoOfQuestions = tvNoOfQuestions;
    this.tvNoOfSubscriber = tvNoOfSubscriber;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvProfile = tvProfile;
    this.tvReplerRating = tvReplerRating;
    this.tvSave = tvSave;
    this.tvSelectImage = tvSelectImage;
    this.tvSubjects = tvSubjects;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvWallet = tvWallet;
    this.tvWalletHeading = tvWalletHeading;
  }

  /**
   * Abstract, so a subclass decides how the Data value is stored and how it reaches the views; the
   * parameter is nullable, so implementations must cope with an absent profile.
   */
  public abstract void setProfile(@Nullable Data profile);

  @Nullable
  public Data getProfile() {
    // Returns whatever mProfile holds, which is null until a subclass has assigned it.
    return mProfile;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; root may be null, in which case
   * the root layout gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component instead of the default one and otherwise
   * behaves like the three-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type, so no cast is needed
    // here, unlike bind below.
    return ViewDataBinding.<FragmentTutorProfileBinding>inflateInternal(inflater, R.layout.fragment_tutor_profile, root, attachToRoot, component);
  }

  /**
   * Builds a detached view tree: the delegate passes a null root and false, so the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root element's layout parameters from
    // XML are not applied when it is inflated.
    return ViewDataBinding.<FragmentTutorProfileBinding>inflateInternal(inflater, R.layout.fragment_tutor_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new tree, using the default
   * component.
   */
  @NonNull
  public static FragmentTutorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view
    // passed in must be the root of the fragment_tutor_profile layout for a binding of this type
    // to come back.
    return (FragmentTutorProfileBinding)bind(component, view, R.layout.fragment_tutor_profile);
  }
}
