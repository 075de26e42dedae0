/*
 * Declares typed handles for the swipe-refresh container and the no-content view of the
 * fragment_frag_tutor_your_answer layout, plus static factories that create the binding. Every
 * inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * and these return the concrete subclass. That subclass passes the already-cast views into the
 * protected constructor, which only stores them.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;

public abstract class FragmentFragTutorYourAnswerBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass fills it from one of its mapped view slots.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTutorAnswers;

  @NonNull
  public final View vNoContent;

  /**
   * Called only by a subclass with views already cast from its slots; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected FragmentFragTutorYourAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeRefreshTutorAnswers, View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshTutorAnswers = swipeRefreshTutorAnswers;
    this.vNoContent = vNoContent;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true and a non-null root, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentFragTutorYourAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragTutorYourAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragTutorYourAnswerBinding>inflateInternal(inflater, R.layout.fragment_frag_tutor_your_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentFragTutorYourAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragTutorYourAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFragTutorYourAnswerBinding>inflateInternal(inflater, R.layout.fragment_frag_tutor_your_answer, null, false, component);
  }

  /**
   * view should be the root of a fragment_frag_tutor_your_answer layout, because the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentFragTutorYourAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragTutorYourAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFragTutorYourAnswerBinding)bind(component, view, R.layout.fragment_frag_tutor_your_answer);
  }
}
