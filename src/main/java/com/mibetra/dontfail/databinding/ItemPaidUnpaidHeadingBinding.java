/*
 * Abstract binding for the item_paid_unpaid_heading layout. It exposes a date text, a price text
 * and a nested RecyclerView, and declares no bindable variables. Each static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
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

public abstract class ItemPaidUnpaidHeadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  /**
   * The three views are stored in final fields once at construction. _localFieldCount sizes
   * ViewDataBinding's slots for observed fields.
   */
  protected ItemPaidUnpaidHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransAction, TextView tvDate, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransAction = rvTransAction;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemPaidUnpaidHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the inflated view is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidUnpaidHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidUnpaidHeadingBinding>inflateInternal(inflater, R.layout.item_paid_unpaid_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaidUnpaidHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidUnpaidHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPaidUnpaidHeadingBinding>inflateInternal(inflater, R.layout.item_paid_unpaid_heading, null, false, component);
  }

  public static ItemPaidUnpaidHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaidUnpaidHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_paid_unpaid_heading layout.
    return (ItemPaidUnpaidHeadingBinding)bind(component, view, R.layout.item_paid_unpaid_heading);
  }
}
