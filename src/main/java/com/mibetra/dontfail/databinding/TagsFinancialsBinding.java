/*
 * Holds the price TextView of tags_financials and one bindable DTOQuestionWithAnswer. Its inflate
 * and bind factories are routed through the data binding library for R.layout.tags_financials. The
 * subclass implements setTagsValue, which stores the value in mTagsValue and schedules a rebind
 * that rewrites the price text. getTagsValue returns whatever was last stored. Until a value is
 * set, mTagsValue stays null and the tag text is derived from a null price.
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
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * Binding for tags_financials, the price tag of an answered question row.
 */
public abstract class TagsFinancialsBinding extends ViewDataBinding {
  /**
   * Its text is owned by the binding; a later rebind overwrites any text set on it by hand.
   */
  @NonNull
  public final TextView tvTagPrice;

  /**
   * Written by the subclass setter and read by executeBindings; null until first set.
   */
  @Bindable
  protected DTOQuestionWithAnswer mTagsValue;

  protected TagsFinancialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagPrice = tvTagPrice;
  }

  /**
   * Null is accepted and makes the next rebind derive the tag from a null price.
   */
  public abstract void setTagsValue(@Nullable DTOQuestionWithAnswer tagsValue);

  @Nullable
  public DTOQuestionWithAnswer getTagsValue() {
    // Returns the stored reference, not a copy taken at set time.
    return mTagsValue;
  }

  @NonNull
  public static TagsFinancialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsFinancialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root, but root still supplies its
    // layout params.
    return ViewDataBinding.<TagsFinancialsBinding>inflateInternal(inflater, R.layout.tags_financials, root, attachToRoot, component);
  }

  @NonNull
  public static TagsFinancialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsFinancialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsFinancialsBinding>inflateInternal(inflater, R.layout.tags_financials, null, false, component);
  }

  /**
   * The view must be the root of tags_financials, or the cast below fails.
   */
  public static TagsFinancialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsFinancialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that is not the root of tags_financials.
    return (TagsFinancialsBinding)bind(component, view, R.layout.tags_financials);
  }
}
