/*
 * Declares the views and the single bindable question of the tags_mediatype layout, and creates a
 * binding either by inflating that layout or by attaching to a root that is already inflated. The
 * subclass fixes the three tag TextViews once, in the constructor. mTagsValue changes only through
 * the abstract setTagsValue, so the subclass can mark itself dirty and schedule a rebind. Every
 * inflate and bind overload ends in inflateInternal or the base bind with R.layout.tags_mediatype,
 * and the overloads without a component pass DataBindingUtil's default one.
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
 * Binding for tags_mediatype, the video, audio and duration tags of a question's media.
 */
public abstract class TagsMediatypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagAudio;

  @NonNull
  public final TextView tvTagDuration;

  @NonNull
  public final TextView tvTagVideo;

  /**
   * Written only by setTagsValue in the subclass; getTagsValue returns this reference as it is,
   * without a copy and without a rebind.
   */
  @Bindable
  protected DTOQuestionWithAnswer mTagsValue;

  protected TagsMediatypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagAudio, TextView tvTagDuration, TextView tvTagVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagAudio = tvTagAudio;
    this.tvTagDuration = tvTagDuration;
    this.tvTagVideo = tvTagVideo;
  }

  /**
   * The views do not change during this call; the subclass only records the value and a dirty bit,
   * and the tags update in the next binding pass.
   */
  public abstract void setTagsValue(@Nullable DTOQuestionWithAnswer tagsValue);

  @Nullable
  public DTOQuestionWithAnswer getTagsValue() {
    return mTagsValue;
  }

  @NonNull
  public static TagsMediatypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root before the binding is returned;
    // with false the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagsMediatypeBinding>inflateInternal(inflater, R.layout.tags_mediatype, root, attachToRoot, component);
  }

  @NonNull
  public static TagsMediatypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsMediatypeBinding>inflateInternal(inflater, R.layout.tags_mediatype, null, false, component);
  }

  /**
   * The view must be the root of tags_mediatype, or the cast below fails.
   */
  public static TagsMediatypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsMediatypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagsMediatypeBinding)bind(component, view, R.layout.tags_mediatype);
  }
}
