/*
 * Connects the three tab radio buttons of FragSearch's layout to its onRadioButtonClicked method.
 * The constructor finds each button by id and installs a debouncing click listener that passes the
 * clicked view on as a RadioButton. unbind, allowed once, removes the listeners and drops the
 * references.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragSearch_ViewBinding implements Unbinder {
  private FragSearch target;

  private View rbInteraction;

  private View rbResources;

  private View rbTutor;

  @UiThread
  public FragSearch_ViewBinding(final FragSearch target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from source, and the message names
    // onRadioButtonClicked.
    view = Utils.findRequiredView(source, R.id.rb_interaction, "method 'onRadioButtonClicked'");
    rbInteraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view over as a RadioButton and throws with the method and
        // parameter named if it is not one. The handler can therefore switch on the button's id.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_resources, "method 'onRadioButtonClicked'");
    rbResources = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tutor, "method 'onRadioButtonClicked'");
    rbTutor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing target first marks the bindings as released before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rbInteraction.setOnClickListener(null);
    rbInteraction = null;
    rbResources.setOnClickListener(null);
    rbResources = null;
    rbTutor.setOnClickListener(null);
    rbTutor = null;
  }
}
