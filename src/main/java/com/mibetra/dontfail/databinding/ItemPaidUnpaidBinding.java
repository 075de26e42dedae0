/*
 * Abstract binding for the item_paid_unpaid layout. It exposes the profile image, name and price
 * views and declares no bindable variables. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component pass
 * DataBindingUtil's default component.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;

public abstract class ItemPaidUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its slots for observed
   * fields.
   */
  protected ItemPaidUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgProfile, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemPaidUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidUnpaidBinding>inflateInternal(inflater, R.layout.item_paid_unpaid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaidUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPaidUnpaidBinding>inflateInternal(inflater, R.layout.item_paid_unpaid, null, false, component);
  }

  public static ItemPaidUnpaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaidUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_paid_unpaid layout.
    return (ItemPaidUnpaidBinding)bind(component, view, R.layout.item_paid_unpaid);
  }
}
