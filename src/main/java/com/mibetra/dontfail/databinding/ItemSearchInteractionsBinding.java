/*
 * Declares the view handles and the bound question-with-answer variable for the
 * search-interactions item layout. A subclass receives the already-located views through the
 * protected constructor and supplies setAnswer. The static inflate overloads pass the item layout
 * id to inflateInternal. The bind overloads attach to a view that has already been inflated.
 * Overloads without a component argument forward DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

public abstract class ItemSearchInteractionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout clReplyerDetail;

  @NonNull
  public final ConstraintLayout clTagsAndViewPager;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgIsPaid;

  /**
   * Holds a ViewPager even though the prefix suggests an image.
   */
  @NonNull
  public final ViewPager imgQuestion;

  @NonNull
  public final SimpleDraweeView imgQuestionerProfile;

  /**
   * This handle is a TextView; the subclass writes the answerer's user name into it.
   */
  @NonNull
  public final TextView imgReplerName;

  @NonNull
  public final SimpleDraweeView imgReplerProfile;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llClassGrad;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvQuestionerName;

  @NonNull
  public final TextView tvReplerRating;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass's setAnswer; getAnswer returns whatever was last set, including
   * null.
   */
  @Bindable
  protected DTOQuestionWithAnswer mAnswer;

  /**
   * Binding for the nested tags_social layout; the subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final TagsSocialBinding vSocialtags;

  /**
   * The views arrive already located and cast; _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected ItemSearchInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clDes, ConstraintLayout clReplyerDetail,
      ConstraintLayout clTagsAndViewPager, CardView cvItem, ImageView imageView7, ImageView imgIsPaid,
      ViewPager imgQuestion, SimpleDraweeView imgQuestionerProfile, TextView imgReplerName,
      SimpleDraweeView imgReplerProfile, LinearLayout linearLayout2, LinearLayout llClassGrad,
      LinearLayout llGrade, TextView textView13, TextView tvDescription, TextView tvGrade,
      TextView tvPostSubject, TextView tvQuestionerName, TextView tvReplerRating, TextView tvTime,
      TagsSocialBinding vSocialtags) {
    // Must run before the field assignments, because the parent sets up the root and observer
    // storage that later calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clDes = clDes;
    this.clReplyerDetail = clReplyerDetail;
    this.clTagsAndViewPager = clTagsAndViewPager;
    this.cvItem = cvItem;
    this.imageView7 = imageView7;
    this.imgIsPaid = imgIsPaid;
    this.imgQuestion = imgQuestion;
    this.imgQuestionerProfile = imgQuestionerProfile;
    this.imgReplerName = imgReplerName;
    this.imgReplerProfile = imgReplerProfile;
    this.linearLayout2 = linearLayout2;
    this.llClassGrad = llClassGrad;
    this.llGrade = llGrade;
    this.textView13 = textView13;
    this.tvDescription = tvDescription;
    this.tvGrade = tvGrade;
    this.tvPostSubject = tvPostSubject;
    this.tvQuestionerName = tvQuestionerName;
    this.tvReplerRating = tvReplerRating;
    this.tvTime = tvTime;
    this.vSocialtags = vSocialtags;
  }

  public abstract void setAnswer(@Nullable DTOQuestionWithAnswer Answer);

  @Nullable
  public DTOQuestionWithAnswer getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static ItemSearchInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root, otherwise
    // root only serves as the prospective parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed item_search_interactions layout id; the type
    // argument fixes the returned binding type.
    return ViewDataBinding.<ItemSearchInteractionsBinding>inflateInternal(inflater, R.layout.item_search_interactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemSearchInteractionsBinding>inflateInternal(inflater, R.layout.item_search_interactions, null, false, component);
  }

  public static ItemSearchInteractionsBinding bind(@NonNull View view) {
    // For a view that was inflated from item_search_interactions without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result, which is looked up by this layout id, to this binding type.
    return (ItemSearchInteractionsBinding)bind(component, view, R.layout.item_search_interactions);
  }
}
