/*
 * Wires click handling for nine views of a FragPost layout to methods on that fragment. The
 * constructor looks up each view in the given root by resource id, keeps a reference, and installs
 * a debouncing click listener that calls the matching FragPost method. unbind must be called once
 * when the views are torn down. It removes every listener and drops the references, so the views
 * stop calling into the fragment.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragPost_ViewBinding implements Unbinder {
  private FragPost target;

  private View imgRate;

  private View tvRate;

  private View imgReplerProfile;

  private View imgReplerName;

  private View clReplyerDetail;

  private View btnLike;

  private View btnSave;

  private View imgBtnReport;

  private View imgComment;

  /**
   * Each lookup throws if its id is missing from source, and the message names the handler method
   * that needed it. The fragment must already exist, because every listener calls straight into
   * the target captured here.
   */
  @UiThread
  public FragPost_ViewBinding(final FragPost target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_rate, "method 'clickToRat'");
    imgRate = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap runs clickToRat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToRat();
      }
    });
    // The rate image and rate text share one handler, so a tap on either one behaves the same.
    view = Utils.findRequiredView(source, R.id.tv_rate, "method 'clickToRat'");
    tvRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToRat();
      }
    });
    // The profile image, the name view and the whole replier detail block all lead to
    // clickToViewProfile, which gives a larger touch target for the same action.
    view = Utils.findRequiredView(source, R.id.img_repler_profile, "method 'clickToViewProfile'");
    imgReplerProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToViewProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_repler_name, "method 'clickToViewProfile'");
    imgReplerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToViewProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_replyer_detail, "method 'clickToViewProfile'");
    clReplyerDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToViewProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "method 'clickTolike'");
    btnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTolike();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickToSave'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_report, "method 'clickToReport'");
    imgBtnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_comment, "method 'onClicktoComment'");
    imgComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktoComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws rather than failing later on the views that are already null. target is
    // cleared first, so any later call sees the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so a view that outlives this
    // binding can no longer call into the fragment.
    imgRate.setOnClickListener(null);
    imgRate = null;
    tvRate.setOnClickListener(null);
    tvRate = null;
    imgReplerProfile.setOnClickListener(null);
    imgReplerProfile = null;
    imgReplerName.setOnClickListener(null);
    imgReplerName = null;
    clReplyerDetail.setOnClickListener(null);
    clReplyerDetail = null;
    btnLike.setOnClickListener(null);
    btnLike = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    imgBtnReport.setOnClickListener(null);
    imgBtnReport = null;
    imgComment.setOnClickListener(null);
    imgComment = null;
  }
}
