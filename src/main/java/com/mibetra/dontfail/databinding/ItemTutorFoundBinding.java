/*
 * Declares the typed handle for item_tutor_found, which exposes the review card, the profile
 * picture and the name and rating texts as final fields. It also holds the bindable answer that
 * fills them. setAnswer is left to the subclass, which stores the answer and schedules a rebind.
 * getAnswer returns whatever was last stored. The static inflate and bind overloads resolve to the
 * concrete subclass through this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * Binding for item_tutor_found, the panel of a question row that shows the tutor who offered to
 * answer. The parent row passes its answer in.
 */
public abstract class ItemTutorFoundBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnReviewTutor;

  @NonNull
  public final SimpleDraweeView imgTutorFoundProfile;

  @NonNull
  public final TextView tvTutorFoundName;

  @NonNull
  public final TextView tvTutorFoundRating;

  /**
   * This is null until setAnswer runs. The subclass reads it when bindings execute, not when it is
   * set.
   */
  @Bindable
  protected DTOQuestionWithAnswer mAnswer;

  protected ItemTutorFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnReviewTutor, SimpleDraweeView imgTutorFoundProfile, TextView tvTutorFoundName,
      TextView tvTutorFoundRating) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewTutor = btnReviewTutor;
    this.imgTutorFoundProfile = imgTutorFoundProfile;
    this.tvTutorFoundName = tvTutorFoundName;
    this.tvTutorFoundRating = tvTutorFoundRating;
  }

  /**
   * The implementation must also mark the binding dirty and request a rebind, or the views keep
   * showing the old answer.
   */
  public abstract void setAnswer(@Nullable DTOQuestionWithAnswer answer);

  @Nullable
  public DTOQuestionWithAnswer getAnswer() {
    // Returns the last value given to setAnswer, which can be null.
    return mAnswer;
  }

  @NonNull
  public static ItemTutorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the views to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed on unchanged.
    return ViewDataBinding.<ItemTutorFoundBinding>inflateInternal(inflater, R.layout.item_tutor_found, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemTutorFoundBinding>inflateInternal(inflater, R.layout.item_tutor_found, null, false, component);
  }

  /**
   * The view must be the root of item_tutor_found, or the cast below fails.
   */
  public static ItemTutorFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the point where a view from another layout fails.
    return (ItemTutorFoundBinding)bind(component, view, R.layout.item_tutor_found);
  }
}
