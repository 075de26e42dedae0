/*
 * Binds the waiting list's close icon to FragWaitingList.onClickToCancel through a debounced
 * listener. The view handle is kept so unbind can detach the listener; unbind throws if called
 * twice.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragWaitingList_ViewBinding implements Unbinder {
  private FragWaitingList target;

  private View imgCancelView;

  public FragWaitingList_ViewBinding(final FragWaitingList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClickToCancel'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FragWaitingList target = this.target;
    // The first unbind nulls target, so this check rejects any later call before the listener is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
