/*
 * Finds the required RecyclerView R.id.rv_base in the given root view and stores it in the
 * fragment's rvSubscription field. unbind() clears that field and drops the target, so a second
 * unbind() throws IllegalStateException.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragYourSubsriptions_ViewBinding implements Unbinder {
  private FragYourSubsriptions target;

  @UiThread
  public FragYourSubsriptions_ViewBinding(FragYourSubsriptions target, View source) {
    this.target = target;

    target.rvSubscription = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvSubscription'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragYourSubsriptions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscription = null;
  }
}
