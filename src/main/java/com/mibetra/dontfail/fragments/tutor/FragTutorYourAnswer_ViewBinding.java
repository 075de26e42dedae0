/*
 * Binds the recycler with id rv_base to rvTutorAnswer and clears it again on unbind.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragTutorYourAnswer_ViewBinding implements Unbinder {
  private FragTutorYourAnswer target;

  public FragTutorYourAnswer_ViewBinding(FragTutorYourAnswer target, View source) {
    this.target = target;

    // Throws if the source view has no rv_base child.
    target.rvTutorAnswer = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvTutorAnswer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragTutorYourAnswer target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTutorAnswer = null;
  }
}
