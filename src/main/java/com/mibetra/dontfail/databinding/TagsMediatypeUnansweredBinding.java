/*
 * Declares the tag views of tags_mediatype_unanswered and the bindable tutor question they
 * describe, and offers the usual inflate and bind entry points for that layout. The subclass
 * constructor gives the audio, duration and video TextViews once; they are never reassigned.
 * mTagsValue changes only through the abstract setTagsValue, which lets the subclass record a
 * dirty bit and schedule a rebind instead of touching the views at once. All inflate overloads
 * reach inflateInternal with R.layout.tags_mediatype_unanswered, and those without a component use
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
import com.mibetra.dontfail.models.DTOTutorQuestion;

/**
 * Binding for tags_mediatype_unanswered, the video, audio and duration tags of a question still
 * waiting for a tutor.
 */
public abstract class TagsMediatypeUnansweredBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagAudio;

  @NonNull
  public final TextView tvTagDuration;

  @NonNull
  public final TextView tvTagVideo;

  /**
   * Typed DTOTutorQuestion; a value of another type given through setVariable fails the subclass's
   * cast.
   */
  @Bindable
  protected DTOTutorQuestion mTagsValue;

  protected TagsMediatypeUnansweredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagAudio, TextView tvTagDuration, TextView tvTagVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagAudio = tvTagAudio;
    this.tvTagDuration = tvTagDuration;
    this.tvTagVideo = tvTagVideo;
  }

  /**
   * Null is allowed, and the tags are then bound from a null image list.
   */
  public abstract void setTagsValue(@Nullable DTOTutorQuestion tagsValue);

  @Nullable
  public DTOTutorQuestion getTagsValue() {
    return mTagsValue;
  }

  @NonNull
  public static TagsMediatypeUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypeUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagsMediatypeUnansweredBinding>inflateInternal(inflater, R.layout.tags_mediatype_unanswered, root, attachToRoot, component);
  }

  @NonNull
  public static TagsMediatypeUnansweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypeUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsMediatypeUnansweredBinding>inflateInternal(inflater, R.layout.tags_mediatype_unanswered, null, false, component);
  }

  /**
   * The view must be the root of tags_mediatype_unanswered, or the cast below fails.
   */
  public static TagsMediatypeUnansweredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsMediatypeUnansweredBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagsMediatypeUnansweredBinding)bind(component, view, R.layout.tags_mediatype_unanswered);
  }
}
