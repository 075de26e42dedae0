/*
 * Binds the image viewer's close icon to onCickToClose through a debouncing click listener; unbind
 * detaches that listener and drops the view and fragment references.
 */
package com.mibetra.dontfail.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragShowImage_ViewBinding implements Unbinder {
  private FragShowImage target;
  private View viewCancelFragment;

  public FragShowImage_ViewBinding(FragShowImage target, View source) {
    this.target = target;
    viewCancelFragment = Utils.findRequiredView(source, R.id.img_cancel_fragment, "method 'onCickToClose'");
    viewCancelFragment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickToClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    viewCancelFragment.setOnClickListener(null);
    viewCancelFragment = null;
  }
}
