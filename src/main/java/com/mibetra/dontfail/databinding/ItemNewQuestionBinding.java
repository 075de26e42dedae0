/*
 * Typed access to the views of the item_new_question layout and to one bindable DTOTutorQuestion
 * variable. It exposes card, container, image, animation and text views, plus two nested bindings
 * whose own fields reach the views of those sub-layouts. inflate builds the view tree from
 * R.layout.item_new_question, and bind attaches to a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass returned by
 * these calls locates the views, passes them to the constructor and implements setNewQuestion.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOTutorQuestion;

public abstract class ItemNewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAnswer;

  @NonNull
  public final CardView btnPass;

  /**
   * Declared as a LinearLayout even though its name starts with "cl". Use the declared type when
   * casting or changing its layout parameters.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMedia;

  /**
   * Declared as a ConstraintLayout even though its name starts with "cv", so CardView methods do
   * not apply to it.
   */
  @NonNull
  public final ConstraintLayout cvPassingAcceptingLoading;

  @NonNull
  public final SimpleDraweeView imgQuestion;

  @NonNull
  public final LottieAnimationView imgWaitingForTutor;

  @NonNull
  public final LinearLayout llNewQuestionButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPassingOrAccepting;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTutorProfileAsk;

  @NonNull
  public final TextView tvTutorProfileFollow;

  /**
   * This field is a binding object, not a View. Its own fields give access to the views of the
   * sub-layout, and the same holds for vMediatags.
   */
  @NonNull
  public final TagsFinancialsUnansweredBinding vFinancialtagsSearching;

  @NonNull
  public final TagsMediatypeUnansweredBinding vMediatags;

  /**
   * Holds the question last passed to setNewQuestion, or null until one is set. getNewQuestion
   * returns this same reference.
   */
  @Bindable
  protected DTOTutorQuestion mNewQuestion;

  /**
   * Receives eighteen already-located views and two nested bindings and only stores them. Several
   * arguments share a type: four CardViews, eight TextViews, two LinearLayouts and two
   * ConstraintLayouts. Because of this, a caller that swaps two of them would still compile but
   * wire the wrong views, so the argument order must match the field order exactly.
   */
  protected ItemNewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAnswer, CardView btnPass, LinearLayout clContainer,
      ConstraintLayout clTagsAndViewPager, CardView cvItem, CardView cvMedia,
      ConstraintLayout cvPassingAcceptingLoading, SimpleDraweeView imgQuestion,
      LottieAnimationView imgWaitingForTutor, LinearLayout llNewQuestionButtons,
      TextView tvDescription, TextView tvGrade, TextView tvPassingOrAccepting,
      TextView tvPostSubject, TextView tvTime, TextView tvTimestamp, TextView tvTutorProfileAsk,
      TextView tvTutorProfileFollow,
      TagsFinancialsUnansweredBinding vFinancialtagsSearching,
      TagsMediatypeUnansweredBinding vMediatags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnPass = btnPass;
    this.clContainer = clContainer;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.cvItem = cvItem;
    this.cvMedia = cvMedia;
    this.cvPassingAcceptingLoading = cvPassingAcceptingLoading;
    this.imgQuestion = imgQuestion;
    this.imgWaitingForTutor = imgWaitingForTutor;
    this.llNewQuestionButtons = llNewQuestionButtons;
    this.tvDescription = tvDescription;
    this.tvGrade = tvGrade;
    this.tvPassingOrAccepting = tvPassingOrAccepting;
    this.tvPostSubject = tvPostSubject;
    this.tvTime = tvTime;
    this.tvTimestamp = tvTimestamp;
    this.tvTutorProfileAsk = tvTutorProfileAsk;
    this.tvTutorProfileFollow = tvTutorProfileFollow;
    this.vFinancialtagsSearching = vFinancialtagsSearching;
    this.vMediatags = vMediatags;
  }

  /**
   * The subclass stores the question and updates whichever views the layout binds to it.
   */
  public abstract void setNewQuestion(@Nullable DTOTutorQuestion newQuestion);

  @Nullable
  public DTOTutorQuestion getNewQuestion() {
    return mNewQuestion;
  }

  @NonNull
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewQuestionBinding>inflateInternal(inflater, R.layout.item_new_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ItemNewQuestionBinding>inflateInternal(inflater, R.layout.item_new_question, null, false, component);
  }

  public static ItemNewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the library builds for the view. The result is
    // cast to this abstract type.
    return (ItemNewQuestionBinding)bind(component, view, R.layout.item_new_question);
  }
}
