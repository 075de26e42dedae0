/*
 * ButterKnife binding: the constructor assigns FragInbox's rvInbox from rv_base, and unbind clears
 * it. unbind nulls its target, so a second call throws.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragInbox_ViewBinding implements Unbinder {
  private FragInbox target;

  public FragInbox_ViewBinding(FragInbox target, View source) {
    this.target = target;

    target.rvInbox = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvInbox'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragInbox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInbox = null;
  }
}
