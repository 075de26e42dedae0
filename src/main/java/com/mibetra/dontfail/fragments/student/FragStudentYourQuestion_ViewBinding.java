/*
 * Sets up ButterKnife's view binding for FragStudentYourQuestion: the constructor looks up rv_base
 * and assigns it to rvYourQuestion, and unbind clears it.
 */
package com.mibetra.dontfail.fragments.student;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragStudentYourQuestion_ViewBinding implements Unbinder {
  private FragStudentYourQuestion target;

  public FragStudentYourQuestion_ViewBinding(FragStudentYourQuestion target, View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView.
    target.rvYourQuestion = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvYourQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragStudentYourQuestion target = this.target;
    // A second unbind call fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYourQuestion = null;
  }
}
