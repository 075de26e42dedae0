/*
 * Holds final references to 23 views of the search layout, together with static factories that
 * inflate R.layout.fragment_search or bind a view already inflated from it. Among these views are
 * three RecyclerViews, two NestedScrollViews, a RadioGroup, three RadioButtons and one EditText.
 * Each field is assigned once in the constructor, so it points at the same view object for the
 * life of the binding. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ConstraintLayout clToolbarSearch;

  @NonNull
  public final ConstraintLayout clTutor;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final CardView cvTop;

  /**
   * Only its type is fixed here; which of the RadioButton fields sit inside this group is decided
   * by the layout.
   */
  @NonNull
  public final RadioGroup dailyWeeklyButtonView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNoContent;

  @NonNull
  public final LinearLayout llSearchPlaceholder;

  /**
   * Two fields share the NestedScrollView type, so callers must tell them apart by field name
   * alone.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RadioButton rbInteraction;

  @NonNull
  public final RadioButton rbResources;

  @NonNull
  public final RadioButton rbTutor;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final RecyclerView rvTutor;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSubjectHeading;

  /**
   * vLoading and vNoContentFound are typed as plain View, so calls beyond View methods need a
   * cast.
   */
  @NonNull
  public final View vLoading;

  @NonNull
  public final View vNoContentFound;

  /**
   * Parameters follow the fields in alphabetical order, not the order of views in the layout. Many
   * of them share a type, so passing two in the wrong order still compiles and silently binds the
   * wrong view.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubject, ConstraintLayout clToolbarSearch, ConstraintLayout clTutor,
      FrameLayout containerSearch, CardView cvTop, RadioGroup dailyWeeklyButtonView,
      ImageView imgCancel, ImageView imgClose, ImageView imgNoContent,
      LinearLayout llSearchPlaceholder, NestedScrollView nestedScrollView,
      NestedScrollView nslContent, RadioButton rbInteraction, RadioButton rbResources,
      RadioButton rbTutor, RecyclerView rvQuestions, RecyclerView rvSubjects, RecyclerView rvTutor,
      EditText searchBar, TextView textView3, TextView tvSubjectHeading, View vLoading,
      View vNoContentFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubject = clSubject;
    this.clToolbarSearch = clToolbarSearch;
    this.clTutor = clTutor;
    this.containerSearch = containerSearch;
    this.cvTop = cvTop;
    this.dailyWeeklyButtonView = dailyWeeklyButtonView;
    this.imgCancel = imgCancel;
    this.imgClose = imgClose;
    this.imgNoContent = imgNoContent;
    this.llSearchPlaceholder = llSearchPlaceholder;
    this.nestedScrollView = nestedScrollView;
    this.nslContent = nslContent;
    this.rbInteraction = rbInteraction;
    this.rbResources = rbResources;
    this.rbTutor = rbTutor;
    this.rvQuestions = rvQuestions;
    this.rvSubjects = rvSubjects;
    this.rvTutor = rvTutor;
    this.searchBar = searchBar;
    this.textView3 = textView3;
    this.tvSubjectHeading = tvSubjectHeading;
    this.vLoading = vLoading;
    this.vNoContentFound = vNoContentFound;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from R.layout.fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
