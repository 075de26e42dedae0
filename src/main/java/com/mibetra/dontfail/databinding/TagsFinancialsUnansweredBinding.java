/*
 * Holds the price TextView of tags_financials_unanswered and one bindable DTOTutorQuestion. Its
 * factories inflate or bind R.layout.tags_financials_unanswered through
 * ViewDataBinding.inflateInternal or the library's bind, then cast the result to this type. The
 * subclass supplies setTagsValue, which keeps the value in mTagsValue and requests a rebind that
 * rewrites the price text. getTagsValue hands back the last stored value, or null if none was set.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOTutorQuestion;

/**
 * Binding for tags_financials_unanswered, the price tag of a question still waiting for a tutor.
 */
public abstract class TagsFinancialsUnansweredBinding extends ViewDataBinding {
  /**
   * Text comes from the rebind, so text written directly here is replaced on the next one.
   */
  @NonNull
  public final TextView tvTagPrice;

  /**
   * Set by the subclass setter and read during executeBindings; null before the first set.
   */
  @Bindable
  protected DTOTutorQuestion mTagsValue;

  protected TagsFinancialsUnansweredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagPrice = tvTagPrice;
  }

  /**
   * Passing null is allowed; the next rebind then derives the tag from a null price.
   */
  public abstract void setTagsValue(@Nullable DTOTutorQuestion tagsValue);

  @Nullable
  public DTOTutorQuestion getTagsValue() {
    // Returns the same reference that was set; no copy is taken.
    return mTagsValue;
  }

  @NonNull
  public static TagsFinancialsUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsFinancialsUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the view is not added to it.
    return ViewDataBinding.<TagsFinancialsUnansweredBinding>inflateInternal(inflater, R.layout.tags_financials_unanswered, root, attachToRoot, component);
  }

  @NonNull
  public static TagsFinancialsUnansweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsFinancialsUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsFinancialsUnansweredBinding>inflateInternal(inflater, R.layout.tags_financials_unanswered, null, false, component);
  }

  /**
   * The view must be the root of tags_financials_unanswered, or the cast below fails.
   */
  public static TagsFinancialsUnansweredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsFinancialsUnansweredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that was not inflated from tags_financials_unanswered.
    return (TagsFinancialsUnansweredBinding)bind(component, view, R.layout.tags_financials_unanswered);
  }
}
