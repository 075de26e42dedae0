/*
 * Binds a FragmentCamera's view fields to views found under a given root view, attaches click
 * handlers for the stop, accept and redo buttons, and undoes all of it in unbind. The constructor
 * looks up each view by id, and each lookup fails if the view is absent or has the wrong type. It
 * assigns the views to the target's fields and keeps the three clickable views so unbind can later
 * detach their listeners. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.mibetra.dontfail.camer2recorder;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.mibetra.dontfail.R;

public class FragmentCamera_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private FragmentCamera target;

  /**
   * Kept only so unbind can remove its click listener; the same applies to the two fields below.
   */
  private View stopVideoView;

  private View acceptVideoView;

  private View redoVideoView;

  public FragmentCamera_ViewBinding(final FragmentCamera target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'cameraView'", CameraView.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
    target.btnShutter = Utils.findRequiredViewAsType(source, R.id.btn_image_video, "field 'btnShutter'", ImageButton.class);
    // One lookup serves both the field and the click method, so the description used in a lookup
    // error names both.
    view = Utils.findRequiredView(source, R.id.btn_image_stop_video, "field 'btnStopVideo' and method 'clickToStopRecording'");
    target.btnStopVideo = Utils.castView(view, R.id.btn_image_stop_video, "field 'btnStopVideo'", ImageButton.class);
    stopVideoView = view;
    // The listener captures the final target parameter, and the debouncing base class drops rapid
    // repeated clicks before they reach the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToStopRecording();
      }
    });
    target.vRecordingControls = Utils.findRequiredView(source, R.id.cl_recording_controls, "field 'vRecordingControls'");
    target.vReviewControls = Utils.findRequiredView(source, R.id.fl_review_controls, "field 'vReviewControls'");
    target.tvMeter = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvMeter'", Chronometer.class);
    target.tvDurationReview = Utils.findRequiredViewAsType(source, R.id.tv_duration_review, "field 'tvDurationReview'", TextView.class);
    target.btnCancelCamera = Utils.findRequiredViewAsType(source, R.id.btn_cancel_camera, "field 'btnCancelCamera'", TextView.class);
    // The accept button has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_accept_video, "method 'clickToOkVideo'");
    acceptVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToOkVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo_video, "method 'clickToRety'");
    redoVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToRety();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCamera target = this.target;
    // Reading and nulling the field before clearing views makes a repeated unbind fail fast
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.imgPreview = null;
    target.btnShutter = null;
    target.btnStopVideo = null;
    target.vRecordingControls = null;
    target.vReviewControls = null;
    target.tvMeter = null;
    target.tvDurationReview = null;
    target.btnCancelCamera = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // target fragment.
    stopVideoView.setOnClickListener(null);
    stopVideoView = null;
    acceptVideoView.setOnClickListener(null);
    acceptVideoView = null;
    redoVideoView.setOnClickListener(null);
    redoVideoView = null;
  }
}
