/*
 * Exposes the question screen's ask button, loading frame and animation, scroll view,
 * swipe-refresh container and no-content view. It also supplies static ways to get a binding for
 * fragment_student_your_question. The four-argument inflate goes to inflateInternal, and the
 * two-argument bind goes to the base bind with this layout id. Every other overload fills in a
 * null parent, attachToRoot false or DataBindingUtil's default component and delegates. The fields
 * are fixed by the constructor the subclass calls.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_student_your_question. The question list is the included
 * base_recycler_view (rv_base, bound by FragStudentYourQuestion_ViewBinding); its binding is
 * kept private by the Impl.
 */
public abstract class FragmentStudentYourQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAskQuestion;

  @NonNull
  public final FrameLayout imgLoading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final NestedScrollView nsvMyQuestionStudent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshYourQuestions;

  @NonNull
  public final LinearLayout vNoContent;

  /**
   * The views arrive in alphabetical order of the field names.
   */
  protected FragmentStudentYourQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnAskQuestion, FrameLayout imgLoading,
      LottieAnimationView lottieLoading, NestedScrollView nsvMyQuestionStudent,
      SwipeRefreshLayout swipeRefreshYourQuestions, LinearLayout vNoContent) {
    // Passes the root and the observable-field count, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskQuestion = btnAskQuestion;
    this.imgLoading = imgLoading;
    this.lottieLoading = lottieLoading;
    this.nsvMyQuestionStudent = nsvMyQuestionStudent;
    this.swipeRefreshYourQuestions = swipeRefreshYourQuestions;
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentStudentYourQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false still uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentYourQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object; the short overloads pass DataBindingUtil's default.
    return ViewDataBinding.<FragmentStudentYourQuestionBinding>inflateInternal(inflater, R.layout.fragment_student_your_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentYourQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentYourQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentStudentYourQuestionBinding>inflateInternal(inflater, R.layout.fragment_student_your_question, null, false, component);
  }

  /**
   * The view must be the root of fragment_student_your_question, or the cast below fails.
   */
  public static FragmentStudentYourQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentYourQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, and the cast fails for any other binding type.
    return (FragmentStudentYourQuestionBinding)bind(component, view, R.layout.fragment_student_your_question);
  }
}
