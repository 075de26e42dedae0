/*
 * Declares the three tag views of tags_mediatype_post_answerer and the bindable post they
 * describe, plus the inflate and bind entry points for that layout. The subclass supplies the
 * views once, through the constructor, and owns all updates. mQuestionAnswer is set only through
 * the abstract setQuestionAnswer, which lets the subclass raise a dirty bit and request a rebind.
 * The inflate overloads differ only in parent handling and component; all reach inflateInternal
 * with the same layout id, and those without a component use DataBindingUtil's default.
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
import com.mibetra.dontfail.models.DTOPost;

/**
 * Binding for tags_mediatype_post_answerer, the video, audio and duration tags of the answer's
 * media in a post.
 */
public abstract class TagsMediatypePostAnswererBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagAudio;

  @NonNull
  public final TextView tvTagDuration;

  @NonNull
  public final TextView tvTagVideo;

  /**
   * Holds the whole post, not just its media; when binding, the subclass reaches the answer images
   * through getDtoAnswererDetail.
   */
  @Bindable
  protected DTOPost mQuestionAnswer;

  protected TagsMediatypePostAnswererBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTagAudio, TextView tvTagDuration, TextView tvTagVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagAudio = tvTagAudio;
    this.tvTagDuration = tvTagDuration;
    this.tvTagVideo = tvTagVideo;
  }

  /**
   * Null is accepted, and all three tags are then bound from a null list.
   */
  public abstract void setQuestionAnswer(@Nullable DTOPost questionAnswer);

  @Nullable
  public DTOPost getQuestionAnswer() {
    return mQuestionAnswer;
  }

  @NonNull
  public static TagsMediatypePostAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypePostAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagsMediatypePostAnswererBinding>inflateInternal(inflater, R.layout.tags_mediatype_post_answerer, root, attachToRoot, component);
  }

  @NonNull
  public static TagsMediatypePostAnswererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsMediatypePostAnswererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<TagsMediatypePostAnswererBinding>inflateInternal(inflater, R.layout.tags_mediatype_post_answerer, null, false, component);
  }

  /**
   * The view must be the root of tags_mediatype_post_answerer, or the cast below fails.
   */
  public static TagsMediatypePostAnswererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagsMediatypePostAnswererBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagsMediatypePostAnswererBinding)bind(component, view, R.layout.tags_mediatype_post_answerer);
  }
}
