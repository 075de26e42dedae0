/*
 * Gives typed access to the ten views of the new_question_after_free_paid_layout summary page,
 * along with the static ways to obtain it. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the library's bind, both with
 * R.layout.new_question_after_free_paid_layout. Both return the concrete binding cast to this
 * type. There is no variable or setter, so text, images and listeners are set directly on these
 * fields. The root LinearLayout is not a field here; getRoot() returns it.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for new_question_after_free_paid_layout, the summary page of a new question that
 * layout_new_question includes as include_after_new. FragNewQuestion fills it.
 */
public abstract class NewQuestionAfterFreePaidLayoutBinding extends ViewDataBinding {
  /**
   * An ImageView, not a Button, so clicks need a listener set on it directly.
   */
  @NonNull
  public final ImageView btnHelp;

  /**
   * A CardView; its click listener goes on the card itself.
   */
  @NonNull
  public final CardView btnPostQuestion;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final TextView tvDurationNew;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvMediaAttach;

  @NonNull
  public final TextView tvPaymentOccurs;

  @NonNull
  public final TextView tvPriceChip;

  @NonNull
  public final TextView tvQuestionDetail;

  /**
   * Filled from the view with id tv_subject_, which has a trailing underscore.
   */
  @NonNull
  public final TextView tvSubject;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the Impl picks each one
   * from its slot, for example tvSubject from bindings[2].
   */
  protected NewQuestionAfterFreePaidLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnHelp, CardView btnPostQuestion, ImageView imgMedia,
      TextView tvDurationNew, TextView tvEditData, TextView tvMediaAttach, TextView tvPaymentOccurs,
      TextView tvPriceChip, TextView tvQuestionDetail, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnPostQuestion = btnPostQuestion;
    this.imgMedia = imgMedia;
    this.tvDurationNew = tvDurationNew;
    this.tvEditData = tvEditData;
    this.tvMediaAttach = tvMediaAttach;
    this.tvPaymentOccurs = tvPaymentOccurs;
    this.tvPriceChip = tvPriceChip;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static NewQuestionAfterFreePaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewQuestionAfterFreePaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<NewQuestionAfterFreePaidLayoutBinding>inflateInternal(inflater, R.layout.new_question_after_free_paid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewQuestionAfterFreePaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewQuestionAfterFreePaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<NewQuestionAfterFreePaidLayoutBinding>inflateInternal(inflater, R.layout.new_question_after_free_paid_layout, null, false, component);
  }

  /**
   * The view must be the root of new_question_after_free_paid_layout, or the cast below fails.
   */
  public static NewQuestionAfterFreePaidLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewQuestionAfterFreePaidLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result and fails if the view is from another layout.
    return (NewQuestionAfterFreePaidLayoutBinding)bind(component, view, R.layout.new_question_after_free_paid_layout);
  }
}
