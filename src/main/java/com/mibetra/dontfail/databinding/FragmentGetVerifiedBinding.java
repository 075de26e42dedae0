/*
 * Exposes typed handles to the named views of the fragment_get_verified layout, plus static
 * factories that inflate or attach it. The views include a finish card, a header, eight text
 * inputs with eight input layouts, a cancel image, five item images, and headings and
 * explanations. Each factory ends in ViewDataBinding's inflateInternal or bind for that layout id,
 * which returns the concrete subclass. That subclass passes the views into the protected
 * constructor, which only stores them. No binding variables are declared in this class.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;

public abstract class FragmentGetVerifiedBinding extends ViewDataBinding {
  /**
   * Typed as a CardView, so only View-level calls such as click listeners apply without a cast;
   * tvFinish is a separate TextView field.
   */
  @NonNull
  public final CardView btnFinish;

  @NonNull
  public final CardView cvHeader;

  /**
   * The et* fields are the editable inputs whose text is read, while hint and error display belong
   * to the TextInputLayout (til*) fields.
   */
  @NonNull
  public final TextInputEditText etAccountHolder;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAchievements;

  @NonNull
  public final TextInputEditText etBankCode;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etContact;

  @NonNull
  public final TextInputEditText etExperience;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final ImageView imgCancel;

  /**
   * imgItem1 to imgItem5 are separate fields, not an array, so code that handles them in turn must
   * name each one.
   */
  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final ImageView imgItem4;

  @NonNull
  public final ImageView imgItem5;

  @NonNull
  public final LinearLayout llBecomeTutorFrontmatter;

  /**
   * Typed as a ConstraintLayout, so casting it to LinearLayout would fail at run time.
   */
  @NonNull
  public final ConstraintLayout llNewQuestionHeader2;

  @NonNull
  public final TextView textView32;

  /**
   * TextInputLayout is the Material wrapper that shows hints and errors; calling setError on one
   * shows its message beneath the wrapped field.
   */
  @NonNull
  public final TextInputLayout tilAccountHolder;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilAchievements;

  @NonNull
  public final TextInputLayout tilBankCode;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilContact;

  @NonNull
  public final TextInputLayout tilExperience;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvAchievementExplanation;

  @NonNull
  public final TextView tvBecomeTutorHeading2;

  @NonNull
  public final TextView tvBecomeTutorHeading3;

  @NonNull
  public final TextView tvBecomeTutorHeading4;

  @NonNull
  public final TextView tvBecomeTutorHeading5;

  @NonNull
  public final TextView tvExperienceExplanation;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHelpUnderstand;

  @NonNull
  public final TextView tvPaymentExplanation;

  @NonNull
  public final TextView tvTodoSubtitle;

  /**
   * Eight TextInputEditText parameters and then eight TextInputLayout parameters sit in name
   * order; arguments must keep that order, since swapping two of the same type compiles but wires
   * the wrong views.
   */
  protected FragmentGetVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnFinish, CardView cvHeader, TextInputEditText etAccountHolder,
      TextInputEditText etAccountNumber, TextInputEditText etAchievements,
      TextInputEditText etBankCode, TextInputEditText etBankName, TextInputEditText etContact,
      TextInputEditText etExperience, TextInputEditText etFullName, ImageView imgCancel,
      ImageView imgItem1, ImageView imgItem2, ImageView imgItem3, ImageView imgItem4,
      ImageView imgItem5, LinearLayout llBecomeTutorFrontmatter,
      ConstraintLayout llNewQuestionHeader2, TextView textView32, TextInputLayout tilAccountHolder,
      TextInputLayout tilAccountNumber, TextInputLayout tilAchievements,
      TextInputLayout tilBankCode, TextInputLayout tilBankName, TextInputLayout tilContact,
      TextInputLayout tilExperience, TextInputLayout tilName, TextView tvAchievementExplanation,
      TextView tvBecomeTutorHeading2, TextView tvBecomeTutorHeading3,
      TextView tvBecomeTutorHeading4, TextView tvBecomeTutorHeading5,
      TextView tvExperienceExplanation, TextView tvFinish, TextView tvHeading,
      TextView tvHelpUnderstand, TextView tvPaymentExplanation, TextView tvTodoSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.cvHeader = cvHeader;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etAchievements = etAchievements;
    this.etBankCode = etBankCode;
    this.etBankName = etBankName;
    this.etContact = etContact;
    this.etExperience = etExperience;
    this.etFullName = etFullName;
    this.imgCancel = imgCancel;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.imgItem5 = imgItem5;
    this.llBecomeTutorFrontmatter = llBecomeTutorFrontmatter;
    this.llNewQuestionHeader2 = llNewQuestionHeader2;
    this.textView32 = textView32;
    this.tilAccountHolder = tilAccountHolder;
    this.tilAccountNumber = tilAccountNumber;
    this.tilAchievements = tilAchievements;
    this.tilBankCode = tilBankCode;
    this.tilBankName = tilBankName;
    this.tilContact = tilContact;
    this.tilExperience = tilExperience;
    this.tilName = tilName;
    this.tvAchievementExplanation = tvAchievementExplanation;
    this.tvBecomeTutorHeading2 = tvBecomeTutorHeading2;
    this.tvBecomeTutorHeading3 = tvBecomeTutorHeading3;
    this.tvBecomeTutorHeading4 = tvBecomeTutorHeading4;
    this.tvBecomeTutorHeading5 = tvBecomeTutorHeading5;
    this.tvExperienceExplanation = tvExperienceExplanation;
    this.tvFinish = tvFinish;
    this.tvHeading = tvHeading;
    this.tvHelpUnderstand = tvHelpUnderstand;
    this.tvPaymentExplanation = tvPaymentExplanation;
    this.tvTodoSubtitle = tvTodoSubtitle;
  }

  @NonNull
  public static FragmentGetVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true and a non-null root, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_get_verified and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentGetVerifiedBinding>inflateInternal(inflater, R.layout.fragment_get_verified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentGetVerifiedBinding>inflateInternal(inflater, R.layout.fragment_get_verified, null, false, component);
  }

  @NonNull
  public static FragmentGetVerifiedBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_get_verified layout.
    return (FragmentGetVerifiedBinding)bind(component, view, R.layout.fragment_get_verified);
  }
}
