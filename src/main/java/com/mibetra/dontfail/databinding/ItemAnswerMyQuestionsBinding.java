/*
 * Declares final references to the views and included bindings of the item_answer_my_questions
 * layout, along with the bound answer, and offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, and bind casts the result to this type. The
 * constructor only stores what it is given, getAnswer reads the protected field, and setAnswer is
 * left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * Holds one reference per identified view and four included bindings. A concrete subclass supplies
 * setAnswer and the binding logic.
 */
public abstract class ItemAnswerMyQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelSearchingTutor;

  @NonNull
  public final TextView btnEditQuestion;

  @NonNull
  public final ImageView btnGetHelp;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ConstraintLayout clReplyerDetail;

  @NonNull
  public final ConstraintLayout clSearchingForTutor;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final ImageView imageView7;

  @Nullable
  public final ViewPager imgQuestion;

  @NonNull
  public final TextView imgReplerName;

  @NonNull
  public final SimpleDraweeView imgReplerProfile;

  @NonNull
  public final LottieAnimationView imgSearchingForTutor;

  @NonNull
  public final LottieAnimationView imgWaitingForTutor;

  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIsAnsweringQuestion;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvReplerRating;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvTime;

  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their
   * variables are set through those bindings.
   */
  @NonNull
  public final TagsFinancialsBinding vFinancialtagsSearching;

  @NonNull
  public final TagsMediatypeBinding vMediatags;

  @NonNull
  public final TagsSocialBinding vSocialtags;

  @NonNull
  public final ItemTutorFoundBinding vTutorFound;

  @Bindable
  protected DTOQuestionWithAnswer mAnswer;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   * Every other argument is stored unchanged in the final field of the same name.
   */
  protected ItemAnswerMyQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelSearchingTutor, TextView btnEditQuestion, ImageView btnGetHelp,
      LinearLayout clContainer, ConstraintLayout clReplyerDetail,
      ConstraintLayout clSearchingForTutor, ConstraintLayout clTagsAndViewPager, CardView cvItem,
      CardView cvMedia, ImageView imageView7, ViewPager imgQuestion, TextView imgReplerName,
      SimpleDraweeView imgReplerProfile, LottieAnimationView imgSearchingForTutor,
      LottieAnimationView imgWaitingForTutor, LinearLayout linearLayout2, TextView textView13,
      TextView tvDescription, TextView tvGrade, TextView tvIsAnsweringQuestion,
      TextView tvPostSubject, TextView tvReplerRating, TextView tvSearching, TextView tvTime,
      TagsFinancialsBinding vFinancialtagsSearching, TagsMediatypeBinding vMediatags,
      TagsSocialBinding vSocialtags, ItemTutorFoundBinding vTutorFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSearchingTutor = btnCancelSearchingTutor;
    this.btnEditQuestion = btnEditQuestion;
    this.btnGetHelp = btnGetHelp;
    this.clContainer = clContainer;
    this.clReplyerDetail = clReplyerDetail;
    this.clSearchingForTutor = clSearchingForTutor;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.cvItem = cvItem;
    this.cvMedia = cvMedia;
    this.imageView7 = imageView7;
    this.imgQuestion = imgQuestion;
    this.imgReplerName = imgReplerName;
    this.imgReplerProfile = imgReplerProfile;
    this.imgSearchingForTutor = imgSearchingForTutor;
    this.imgWaitingForTutor = imgWaitingForTutor;
    this.linearLayout2 = linearLayout2;
    this.textView13 = textView13;
    this.tvDescription = tvDescription;
    this.tvGrade = tvGrade;
    this.tvIsAnsweringQuestion = tvIsAnsweringQuestion;
    this.tvPostSubject = tvPostSubject;
    this.tvReplerRating = tvReplerRating;
    this.tvSearching = tvSearching;
    this.tvTime = tvTime;
    this.vFinancialtagsSearching = vFinancialtagsSearching;
    this.vMediatags = vMediatags;
    this.vSocialtags = vSocialtags;
    this.vTutorFound = vTutorFound;
  }

  /**
   * Abstract, so the subclass decides how the new value is stored and when the views are
   * refreshed.
   */
  public abstract void setAnswer(@Nullable DTOQuestionWithAnswer Answer);

  public DTOQuestionWithAnswer getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static ItemAnswerMyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view is created unattached and no
    // parent layout params are applied.
    return ViewDataBinding.<ItemAnswerMyQuestionsBinding>inflateInternal(inflater, R.layout.item_answer_my_questions, null, false, component);
  }

  @NonNull
  public static ItemAnswerMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. Either way, parent
    // supplies the layout params.
    return ViewDataBinding.<ItemAnswerMyQuestionsBinding>inflateInternal(inflater, R.layout.item_answer_my_questions, parent, attachToParent, component);
  }

  public static ItemAnswerMyQuestionsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerMyQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_answer_my_questions, because the result is cast to this type.
    return (ItemAnswerMyQuestionsBinding)bind(component, view, R.layout.item_answer_my_questions);
  }
}
