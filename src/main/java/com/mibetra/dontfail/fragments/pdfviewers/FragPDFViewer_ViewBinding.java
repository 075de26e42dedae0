/*
 * Connects FragPDFViewer's view fields and click handlers to a layout root. Six fields are looked
 * up by id, and three views get click listeners that call methods on the fragment. The views that
 * carry listeners are kept here so unbind can detach them after it clears the fields. unbind may
 * run only once.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.mibetra.dontfail.R;

public class FragPDFViewer_ViewBinding implements Unbinder {
  private FragPDFViewer target;

  /**
   * Kept only so unbind can remove the listeners; img_ok and img_cancel have no matching field in
   * the fragment.
   */
  private View fabAskQuestionView;

  private View imgOkView;

  private View imgCancelView;

  public FragPDFViewer_ViewBinding(final FragPDFViewer target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_pdf, "field 'tabLayout'", TabLayout.class);
    target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.vp_pdf, "field 'viewPagerAnswer'", ViewPager.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.fabSelectRelvantImage = Utils.findRequiredViewAsType(source, R.id.fab_select_relvant_image, "field 'fabSelectRelvantImage'", CardView.class);
    // One view serves both as the fabAskQuestion field and as the click source for
    // onClickToCropAndAskQuestion.
    view = Utils.findRequiredView(source, R.id.fab_ask_question_docviewer, "field 'fabAskQuestion' and method 'onClickToCropAndAskQuestion'");
    target.fabAskQuestion = view;
    fabAskQuestionView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // re-enable it posts after the first click, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToCropAndAskQuestion();
      }
    });
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    // No field is assigned for img_ok; only its clickToOk handler is wired.
    view = Utils.findRequiredView(source, R.id.img_ok, "method 'clickToOk'");
    imgOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'clickToCancel'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FragPDFViewer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerAnswer = null;
    target.cropImageView = null;
    target.fabSelectRelvantImage = null;
    target.fabAskQuestion = null;
    target.clToolbar = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes.
    fabAskQuestionView.setOnClickListener(null);
    fabAskQuestionView = null;
    imgOkView.setOnClickListener(null);
    imgOkView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
