/*
 * Attaches FragGetVerified's close and finish handlers to the cancel image and the finish card
 * with debouncing click listeners, and keeps both views so that unbind can remove the listeners.
 * unbind clears the target first and throws IllegalStateException if it is called twice.
 */
package com.mibetra.dontfail.fragments.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragGetVerified_ViewBinding implements Unbinder {
  private FragGetVerified target;

  private View view7f0a028b;

  private View view7f0a00a7;

  public FragGetVerified_ViewBinding(final FragGetVerified target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'clickToClose'");
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'clickToFinish'");
    view7f0a00a7 = view;
    // Setting a click listener makes the card clickable; validateData in FragGetVerified runs
    // after binding and then sets clickability from the state of the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToFinish();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
