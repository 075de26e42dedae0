/*
 * Abstract binding for item_answer that exposes 44 views and six nested bindings as final fields,
 * plus one bindable variable, a DTOQuestionWithAnswer. The views fall into groups whose names
 * point to states of a question, such as searching, waiting and answering. Each group has its own
 * container, progress bar, close image or tags binding. The subclass supplies every view through
 * the protected constructor and implements setAnswer. The static factories inflate item_answer or
 * bind an existing view, passing the default component when none is given.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancelAnswering;

  @NonNull
  public final CardView btnCancelSearchingTutor;

  @NonNull
  public final ConstraintLayout btnConstraint;

  @NonNull
  public final CardView btnEditQuestion;

  @NonNull
  public final TextView btnRemoveFromList;

  @NonNull
  public final ConstraintLayout clBottomForWaitinglist;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clReplyerDetail;

  @NonNull
  public final ConstraintLayout clSearchingForTutor;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final ConstraintLayout clWaitingForAnswering;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgClose1;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgClose3;

  @NonNull
  public final ImageView imgCustomButtom;

  /**
   * Typed as a ViewPager, so what it shows comes from the adapter set on it rather than from an
   * image resource.
   */
  @NonNull
  public final ViewPager imgQuestion;

  /**
   * A Fresco SimpleDraweeView, which loads its image from a URI given to it.
   */
  @NonNull
  public final SimpleDraweeView imgQuestionerProfile;

  /**
   * This field and the next are TextViews, so they take text.
   */
  @NonNull
  public final TextView imgReplerName;

  @NonNull
  public final TextView imgReplerNameWhileAnswering;

  /**
   * Same Fresco view type as the questioner's profile, with a twin field used while answering.
   */
  @NonNull
  public final SimpleDraweeView imgReplerProfile;

  @NonNull
  public final SimpleDraweeView imgReplerProfileWhileAnswering;

  /**
   * This field is a ProgressBar.
   */
  @NonNull
  public final ProgressBar imgSearchingForTutor;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llClassGrad;

  @NonNull
  public final LinearLayout llGrade;

  /**
   * Progress bar of the answering group, alongside the WhileAnswering text fields.
   */
  @NonNull
  public final ProgressBar pbWhileAnswering;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView13WhileAnswering;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvQuestionerName;

  @NonNull
  public final TextView tvReplerRating;

  @NonNull
  public final TextView tvReplerRatingWhileAnswering;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeWhileAnswering;

  /**
   * Nested binding of an included layout. Its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final TagsFinancialsBinding vFinancialtags;

  /**
   * Same type as vFinancialtags but a separate field, so each tag group is updated through its own
   * binding.
   */
  @NonNull
  public final TagsFinancialsBinding vFinancialtagsSearching;

  @NonNull
  public final TagsFinancialsBinding vFinancialtagsWaitinglist;

  @NonNull
  public final TagsMediatypeBinding vMediatags;

  @NonNull
  public final TagsSocialBinding vSocialtags;

  @NonNull
  public final ItemTutorFoundBinding vTutorFound;

  /**
   * Written by the subclass's setAnswer and read back through getAnswer.
   */
  @Bindable
  protected DTOQuestionWithAnswer mAnswer;

  /**
   * Stores each view exactly as given. The argument order is fixed by the subclass's casts, so
   * adding or reordering a view means changing both.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCancelAnswering, CardView btnCancelSearchingTutor,
      ConstraintLayout btnConstraint, CardView btnEditQuestion, TextView btnRemoveFromList,
      ConstraintLayout clBottomForWaitinglist, ConstraintLayout clContainer,
      ConstraintLayout clReplyerDetail, ConstraintLayout clSearchingForTutor,
      ConstraintLayout clTagsAndViewPager, ConstraintLayout clWaitingForAnswering,
      CardView cvItem, CardView cvMedia, ImageView imageView7, ImageView imgClose1,
      ImageView imgClose2, ImageView imgClose3, ImageView imgCustomButtom, ViewPager imgQuestion,
      SimpleDraweeView imgQuestionerProfile, TextView imgReplerName,
      TextView imgReplerNameWhileAnswering, SimpleDraweeView imgReplerProfile,
      SimpleDraweeView imgReplerProfileWhileAnswering, ProgressBar imgSearchingForTutor,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout llClassGrad,
      LinearLayout llGrade, ProgressBar pbWhileAnswering, TextView textView13,
      TextView textView13WhileAnswering, TextView tvCancel, TextView tvCancel3,
      TextView tvDescription, TextView tvEdit, TextView tvGrade, TextView tvPostSubject,
      TextView tvQuestionerName, TextView tvReplerRating, TextView tvReplerRatingWhileAnswering,
      TextView tvSearching, TextView tvTime, TextView tvTimeWhileAnswering,
      TagsFinancialsBinding vFinancialtags, TagsFinancialsBinding vFinancialtagsSearching,
      TagsFinancialsBinding vFinancialtagsWaitinglist, TagsMediatypeBinding vMediatags,
      TagsSocialBinding vSocialtags, ItemTutorFoundBinding vTutorFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAnswering = btnCancelAnswering;
    this.btnCancelSearchingTutor = btnCancelSearchingTutor;
    this.btnConstraint = btnConstraint;
    this.btnEditQuestion = btnEditQuestion;
    this.btnRemoveFromList = btnRemoveFromList;
    this.clBottomForWaitinglist = clBottomForWaitinglist;
    this.clContainer = clContainer;
    this.clReplyerDetail = clReplyerDetail;
    this.clSearchingForTutor = clSearchingForTutor;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.clWaitingForAnswering = clWaitingForAnswering;
    this.cvItem = cvItem;
    this.cvMedia = cvMedia;
    this.imageView7 = imageView7;
    this.imgClose1 = imgClose1;
    this.imgClose2 = imgClose2;
    this.imgClose3 = imgClose3;
    this.imgCustomButtom = imgCustomButtom;
    this.imgQuestion = imgQuestion;
    this.imgQuestionerProfile = imgQuestionerProfile;
    this.imgReplerName = imgReplerName;
    this.imgReplerNameWhileAnswering = imgReplerNameWhileAnswering;
    this.imgReplerProfile = imgReplerProfile;
    this.imgReplerProfileWhileAnswering = imgReplerProfileWhileAnswering;
    this.imgSearchingForTutor = imgSearchingForTutor;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llClassGrad = llClassGrad;
    this.llGrade = llGrade;
    this.pbWhileAnswering = pbWhileAnswering;
    this.textView13 = textView13;
    this.textView13WhileAnswering = textView13WhileAnswering;
    this.tvCancel = tvCancel;
    this.tvCancel3 = tvCancel3;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvGrade = tvGrade;
    this.tvPostSubject = tvPostSubject;
    this.tvQuestionerName = tvQuestionerName;
    this.tvReplerRating = tvReplerRating;
    this.tvReplerRatingWhileAnswering = tvReplerRatingWhileAnswering;
    this.tvSearching = tvSearching;
    this.tvTime = tvTime;
    this.tvTimeWhileAnswering = tvTimeWhileAnswering;
    this.vFinancialtags = vFinancialtags;
    this.vFinancialtagsSearching = vFinancialtagsSearching;
    this.vFinancialtagsWaitinglist = vFinancialtagsWaitinglist;
    this.vMediatags = vMediatags;
    this.vSocialtags = vSocialtags;
    this.vTutorFound = vTutorFound;
  }

  /**
   * Implementations store the answer and request a rebind, and null is accepted.
   */
  public abstract void setAnswer(@Nullable DTOQuestionWithAnswer answer);

  @Nullable
  public DTOQuestionWithAnswer getAnswer() {
    // Null until setAnswer has been called.
    return mAnswer;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_answer and returns the binding that data binding creates for
    // it.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent's layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated item_answer root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from item_answer.
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
