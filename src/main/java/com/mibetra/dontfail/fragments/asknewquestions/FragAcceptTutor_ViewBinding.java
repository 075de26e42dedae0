/*
 * Wires the tutor-offer screen's four clickable views (dismiss, accept, decline and profile image)
 * to clickToDismiss, giveAnswer, passTutor and onProfilePictureTapped. Each view is looked up as
 * required from the source view and gets a debouncing listener that drops rapid repeat clicks.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragAcceptTutor_ViewBinding implements Unbinder {
  private FragAcceptTutor target;
  private View viewDismiss;
  private View viewAccept;
  private View viewDecline;
  private View viewTutorProfile;

  /**
   * findRequiredView fails when any of the four IDs is absent from the inflated layout, so the
   * layout must contain all of them.
   */
  public FragAcceptTutor_ViewBinding(FragAcceptTutor target, View source) {
    this.target = target;
    viewDismiss = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'clickToDismiss'");
    viewDismiss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToDismiss();
      }
    });
    viewAccept = Utils.findRequiredView(source, R.id.btn_accept, "method 'giveAnswer'");
    viewAccept.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveAnswer();
      }
    });
    viewDecline = Utils.findRequiredView(source, R.id.btn_decline, "method 'passTutor'");
    viewDecline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passTutor();
      }
    });
    viewTutorProfile = Utils.findRequiredView(source, R.id.img_tutor_profile, "method 'onProfilePictureTapped'");
    viewTutorProfile.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureTapped();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run once; afterwards target is null and a second call throws. Each listener is
    // removed and each view reference dropped, so the views no longer call into the fragment.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewDecline.setOnClickListener(null);
    viewDecline = null;
    viewTutorProfile.setOnClickListener(null);
    viewTutorProfile = null;
  }
}
