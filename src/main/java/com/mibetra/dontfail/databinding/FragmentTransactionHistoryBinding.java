/*
 * Declares the typed handle for fragment_transaction_history: a cancel image, a RecyclerView and a
 * no-content TextView, all exposed as final fields. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view that
 * already exists. In both cases the concrete subclass passes the resolved views to the protected
 * constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_transaction_history: the back button, the list of transaction groups and
 * the text shown when there are none. No variables.
 */
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final TextView vNoContent;

  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RecyclerView rvBase, TextView vNoContent) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rvBase = rvBase;
    // The fields are final and set once, so they keep pointing at these views for the life of the
    // binding.
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated views to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and passed on unchanged, so null is allowed here.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  /**
   * The view must be the root of a fragment_transaction_history inflation.
   */
  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from any other layout makes this cast fail.
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }
}
