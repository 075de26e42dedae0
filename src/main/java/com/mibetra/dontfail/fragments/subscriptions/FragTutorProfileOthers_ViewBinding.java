/*
 * Finds the required toolbar R.id.tb_profile in the given root view and stores it in the
 * fragment's tbProfile field. unbind() clears that field and drops the target, so a second
 * unbind() throws IllegalStateException.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragTutorProfileOthers_ViewBinding implements Unbinder {
  private FragTutorProfileOthers target;

  @UiThread
  public FragTutorProfileOthers_ViewBinding(FragTutorProfileOthers target, View source) {
    this.target = target;

    target.tbProfile = Utils.findRequiredViewAsType(source, R.id.tb_profile, "field 'tbProfile'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FragTutorProfileOthers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProfile = null;
  }
}
