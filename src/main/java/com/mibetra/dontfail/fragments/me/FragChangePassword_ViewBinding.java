/*
 * Connects the three click targets of the change-password layout to FragChangePassword's handlers
 * with debouncing click listeners, and keeps each view so that unbind can detach it.
 * findRequiredView is given the handler's method name, so a missing view is reported against that
 * method. unbind clears the target and every listener, and a second call throws
 * IllegalStateException.
 */
package com.mibetra.dontfail.fragments.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragChangePassword_ViewBinding implements Unbinder {
  private FragChangePassword target;

  private View view7f0a00b7;

  private View view7f0a00a7;

  private View view7f0a028b;

  public FragChangePassword_ViewBinding(final FragChangePassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_page, "method 'onClikToNext'");
    view7f0a00b7 = view;
    // The debouncing listener ensures that a quick double tap on next is not handled as two
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikToNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'clickToFinish'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'clickToCacel'");
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCacel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated unbind fails here before it touches the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
  }
}
