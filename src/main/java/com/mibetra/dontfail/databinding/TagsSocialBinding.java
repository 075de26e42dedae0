/*
 * Declares the likes and saves TextViews of tags_social and the bindable answered question they
 * count, and offers the inflate and bind entry points for that layout. The subclass constructor
 * hands in the views once. mTagsValue changes only through the abstract setTagsValue, so the
 * subclass can record a dirty bit and rebuild both texts in its next pass. Every inflate overload
 * ends in inflateInternal with R.layout.tags_social, and those without a component use
 * DataBindingUtil's default.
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
 * Binding for tags_social, the like and save counts of an answered question.
 */
public abstract class TagsSocialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagLikes;

  @NonNull
  public final TextView tvTagSaves;

  /**
   * Set only through setTagsValue; the subclass reads this question's like and save totals, not
   * its media.
   */
  @Bindable
  protected DTOQuestionWithAnswer mTagsValue;

  protected TagsSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagLikes, TextView tvTagSaves) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagLikes = tvTagLikes;
    this.tvTagSaves = tvTagSaves;
  }

  /**
   * Replacing the question is the only way the counts refresh; new totals on the same object are
   * not picked up until this is called again.
   */
  public abstract void setTagsValue(@Nullable DTOQuestionWithAnswer tagsValue);

  @Nullable
  public DTOQuestionWithAnswer getTagsValue() {
    return mTagsValue;
  }

  @NonNull
  public static TagsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagsSocialBinding>inflateInternal(inflater, R.layout.tags_social, root, attachToRoot, component);
  }

  @NonNull
  public static TagsSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsSocialBinding>inflateInternal(inflater, R.layout.tags_social, null, false, component);
  }

  /**
   * The view must be the root of tags_social, or the cast below fails.
   */
  public static TagsSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagsSocialBinding)bind(component, view, R.layout.tags_social);
  }
}
