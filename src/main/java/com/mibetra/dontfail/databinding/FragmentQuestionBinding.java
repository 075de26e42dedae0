/*
 * Holds final references to four views of the question-list layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_question.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View layoutNoContentHere;

  @NonNull
  public final ConstraintLayout llTutorQuestionList;

  @NonNull
  public final RecyclerView rvTutorQuestions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTutorQuestions;

  /**
   * Receives views that a subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNoContentHere, ConstraintLayout llTutorQuestionList,
      RecyclerView rvTutorQuestions, SwipeRefreshLayout swipeRefreshTutorQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoContentHere = layoutNoContentHere;
    this.llTutorQuestionList = llTutorQuestionList;
    this.rvTutorQuestions = rvTutorQuestions;
    this.swipeRefreshTutorQuestions = swipeRefreshTutorQuestions;
  }

  /**
   * Inflates the layout against root. When attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view itself.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_question.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
