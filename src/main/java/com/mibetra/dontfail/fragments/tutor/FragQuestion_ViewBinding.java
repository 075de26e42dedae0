/*
 * ButterKnife binder that assigns the rv_tutor_questions RecyclerView to
 * FragQuestion.rvQuestionsList and clears that field again in unbind.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragQuestion_ViewBinding implements Unbinder {
  private FragQuestion target;

  public FragQuestion_ViewBinding(FragQuestion target, View source) {
    this.target = target;

    target.rvQuestionsList = Utils.findRequiredViewAsType(source, R.id.rv_tutor_questions, "field 'rvQuestionsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragQuestion target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestionsList = null;
  }
}
