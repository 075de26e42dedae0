/*
 * Holds the card list and the empty-list text of the student payment screen, and offers static
 * factories that give a binding for fragment_student_payment_detail. The inflating variants end in
 * inflateInternal with this layout id, and the binding variants end in the base bind. The short
 * overloads supply a null parent, attachToRoot false or DataBindingUtil's default component. Both
 * view fields are assigned once, in the constructor the subclass calls.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_student_payment_detail: the list of the student's saved cards and the
 * text shown when there are none. No variables.
 */
public abstract class FragmentStudentPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final TextView tvWhenCardEmpty;

  /**
   * The views arrive in alphabetical order of the field names: rvBase, then tvWhenCardEmpty.
   */
  protected FragmentStudentPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBase, TextView tvWhenCardEmpty) {
    // Stores the root and how many observable fields the base class may watch; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBase = rvBase;
    this.tvWhenCardEmpty = tvWhenCardEmpty;
  }

  @NonNull
  public static FragmentStudentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated tree to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_student_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no params from a container at this point.
    return ViewDataBinding.<FragmentStudentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_student_payment_detail, null, false, component);
  }

  public static FragmentStudentPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStudentPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_student_payment_detail, since the binding is
    // found by that layout id and then cast.
    return (FragmentStudentPaymentDetailBinding)bind(component, view, R.layout.fragment_student_payment_detail);
  }
}
