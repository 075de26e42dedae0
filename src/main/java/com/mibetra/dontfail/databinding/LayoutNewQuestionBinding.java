/*
 * Declares typed, public final handles to every view of R.layout.layout_new_question, plus the
 * binding of one nested layout, so callers reach the views without findViewById. A subclass
 * supplies the actual objects through the protected constructor, which assigns them field by field
 * after the superclass is set up. The static inflate and bind methods inflate or wrap that single
 * layout, pass in the default binding component and return the result cast to this type. The
 * methods that take an explicit component are marked deprecated, and the others forward to them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;

/**
 * Fields are final and are set only in the constructor, so the handles never change for the life
 * of a binding.
 */
public abstract class LayoutNewQuestionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final ImageView btnHelp2;

  @NonNull
  public final LinearLayout btnNextPageQuestion;

  @NonNull
  public final LinearLayout btnsMedia;

  @NonNull
  public final ConstraintLayout chipSlider;

  @NonNull
  public final CardView clChipFreeTag;

  @NonNull
  public final ConstraintLayout clChipMain;

  @NonNull
  public final ConstraintLayout clNewQuestion;

  /**
   * The cv prefix does not match the declared type: this field is a ConstraintLayout, not a
   * CardView.
   */
  @NonNull
  public final ConstraintLayout cvFirstPageContent;

  @NonNull
  public final CardView cvMediaRound;

  @NonNull
  public final TextInputEditText etQuestion;

  /**
   * Declared as a plain View, so callers get only the View API unless they cast it.
   */
  @NonNull
  public final View helpCoachmark;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Declared as a TextView even though its name suggests an image.
   */
  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView imgSubjectError;

  /**
   * Holds a binding object, not a view, so callers reach the nested layout's views through its own
   * fields.
   */
  @NonNull
  public final NewQuestionAfterFreePaidLayoutBinding includeAfterNew;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llNewQuestionHeader1;

  @NonNull
  public final LinearLayout llSubjectPickerContainer;

  /**
   * Typed as a Lottie animation view rather than a ProgressBar, so it is driven through the Lottie
   * API.
   */
  @NonNull
  public final LottieAnimationView pbPrice;

  @NonNull
  public final CrystalSeekbar sbForRuppes;

  @NonNull
  public final TextInputLayout tilQuestionText;

  /**
   * Declared as a TextView, not a TextInputLayout like tilQuestionText.
   */
  @NonNull
  public final TextView tilSubjectSearch;

  @NonNull
  public final TextView tvDuratrion;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvInitPrice;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRupesCounter;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final ConstraintLayout vImagePreview;

  /**
   * Arguments arrive in the same alphabetical order as the fields, and each is stored unchanged.
   * The caller picks which mapped view fills each argument, so reordering parameters here also
   * requires changing every subclass call.
   */
  protected LayoutNewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCamera, TextView btnGallery, ImageView btnHelp2, LinearLayout btnNextPageQuestion,
      LinearLayout btnsMedia, ConstraintLayout chipSlider, CardView clChipFreeTag,
      ConstraintLayout clChipMain, ConstraintLayout clNewQuestion,
      ConstraintLayout cvFirstPageContent, CardView cvMediaRound, TextInputEditText etQuestion,
      View helpCoachmark, ImageView imgCancel, TextView imgDelete, ImageView imgShow,
      ImageView imgSubjectError, NewQuestionAfterFreePaidLayoutBinding includeAfterNew,
      LinearLayout linearLayout, ConstraintLayout llNewQuestionHeader1,
      LinearLayout llSubjectPickerContainer, LottieAnimationView pbPrice,
      CrystalSeekbar sbForRuppes, TextInputLayout tilQuestionText, TextView tilSubjectSearch,
      TextView tvDuratrion, TextView tvEndPrice, TextView tvFreeTag, TextView tvInitPrice,
      TextView tvPricing, TextView tvQuestion, TextView tvRupesCounter, TextView tvSubjectName,
      ConstraintLayout vImagePreview) {
    // The local field count tells the superclass how many observable fields it tracks, and it must
    // be set before any of those fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnHelp2 = btnHelp2;
    this.btnNextPageQuestion = btnNextPageQuestion;
    this.btnsMedia = btnsMedia;
    this.chipSlider = chipSlider;
    this.clChipFreeTag = clChipFreeTag;
    this.clChipMain = clChipMain;
    this.clNewQuestion = clNewQuestion;
    this.cvFirstPageContent = cvFirstPageContent;
    this.cvMediaRound = cvMediaRound;
    this.etQuestion = etQuestion;
    this.helpCoachmark = helpCoachmark;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgShow = imgShow;
    this.imgSubjectError = imgSubjectError;
    this.includeAfterNew = includeAfterNew;
    this.linearLayout = linearLayout;
    this.llNewQuestionHeader1 = llNewQuestionHeader1;
    this.llSubjectPickerContainer = llSubjectPickerContainer;
    this.pbPrice = pbPrice;
    this.sbForRuppes = sbForRuppes;
    this.tilQuestionText = tilQuestionText;
    this.tilSubjectSearch = tilSubjectSearch;
    this.tvDuratrion = tvDuratrion;
    this.tvEndPrice = tvEndPrice;
    this.tvFreeTag = tvFreeTag;
    this.tvInitPrice = tvInitPrice;
    this.tvPricing = tvPricing;
    this.tvQuestion = tvQuestion;
    this.tvRupesCounter = tvRupesCounter;
    this.tvSubjectName = tvSubjectName;
    this.vImagePreview = vImagePreview;
  }

  @NonNull
  public static LayoutNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies
    // here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is still used to build the inflated view's layout params
    // but does not receive the view as a child.
    return ViewDataBinding.<LayoutNewQuestionBinding>inflateInternal(inflater, R.layout.layout_new_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view tree that the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<LayoutNewQuestionBinding>inflateInternal(inflater, R.layout.layout_new_question, null, false, component);
  }

  public static LayoutNewQuestionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_new_question, since the lookup
    // is keyed by that layout id.
    return (LayoutNewQuestionBinding)bind(component, view, R.layout.layout_new_question);
  }
}
