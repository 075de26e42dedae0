/*
 * Connects the new-question screen's layout to a FragNewQuestion instance. The constructor
 * resolves each required view, assigns ten of them to the fragment's fields, and attaches eleven
 * debounced click listeners that call the fragment's handlers. Three views are both stored and
 * clickable. Two pairs of views share one handler each: img_media and img_show both call
 * clickToShowImage, and both help buttons call clickToShowHelp. unbind undoes all of it once,
 * nulling the fragment's fields and detaching every listener, and throws if called again.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragNewQuestion_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check there is what rejects a second unbind.
   */
  private FragNewQuestion target;

  /**
   * One handle per clicked view, kept only so unbind can remove that view's listener.
   */
  private View imgMediaView;

  private View btnHelpView;

  private View btnHelp2View;

  private View tvEditDataView;

  private View imgShowView;

  private View btnNextPageQuestionView;

  private View btnPostQuestionView;

  private View imgCancelView;

  private View btnCameraView;

  private View btnGalleryView;

  private View imgDeleteView;

  public FragNewQuestion_ViewBinding(final FragNewQuestion target, View source) {
    this.target = target;

    View view;
    target.tvQuestionDetail = Utils.findRequiredViewAsType(source, R.id.tv_question_detail, "field 'tvQuestionDetail'", TextView.class);
    // Ids such as tv_subject_ and tv_duration_new must match the layout exactly; a missing id
    // throws here with the quoted field name in the message.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject_, "field 'tvSubject'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration_new, "field 'tvDuration'", TextView.class);
    // Looked up once as a View, so the same instance serves both the imgMedia field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_media, "field 'imgMedia' and method 'clickToShowImage'");
    target.imgMedia = Utils.castView(view, R.id.img_media, "field 'imgMedia'", ImageView.class);
    imgMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShowImage();
      }
    });
    target.tvAttachMedia = Utils.findRequiredViewAsType(source, R.id.tv_media_attach, "field 'tvAttachMedia'", TextView.class);
    // includeAfterNew is taken as a plain View with no cast, so any view type under that id is
    // accepted.
    target.includeAfterNew = Utils.findRequiredView(source, R.id.include_after_new, "field 'includeAfterNew'");
    target.tvPriceChip = Utils.findRequiredViewAsType(source, R.id.tv_price_chip, "field 'tvPriceChip'", TextView.class);
    // btnHelp and btnHelp2 get separate listener instances but the same handler, so either button
    // shows the same help.
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'clickToShowHelp'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", ImageView.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShowHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help_2, "field 'btnHelp2' and method 'clickToShowHelp'");
    target.btnHelp2 = Utils.castView(view, R.id.btn_help_2, "field 'btnHelp2'", ImageView.class);
    btnHelp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShowHelp();
      }
    });
    target.tvPaymentOccurs = Utils.findRequiredViewAsType(source, R.id.tv_payment_occurs, "field 'tvPaymentOccurs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_data, "method 'onclickToEdit'");
    tvEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickToEdit();
      }
    });
    // img_show triggers the same clickToShowImage as img_media but is not stored as a field, so
    // only its listener and handle refer to it.
    view = Utils.findRequiredView(source, R.id.img_show, "method 'clickToShowImage'");
    imgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShowImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_page_question, "method 'clickToMoveQuestionNextPage'");
    btnNextPageQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToMoveQuestionNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_question, "method 'onClicktoPostQuestion'");
    btnPostQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktoPostQuestion();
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
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'clickToOpenCamera'");
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToOpenCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'clickToOpenGallery'");
    btnGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToOpenGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'btnClickToDeleteMedia'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClickToDeleteMedia();
      }
    });
  }

  @Override
  public void unbind() {
    FragNewQuestion target = this.target;
    // The first call nulls this.target, so a repeated unbind throws here before any field or
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a layout it no longer owns.
    target.tvQuestionDetail = null;
    target.tvSubject = null;
    target.tvDuration = null;
    target.imgMedia = null;
    target.tvAttachMedia = null;
    target.includeAfterNew = null;
    target.tvPriceChip = null;
    target.btnHelp = null;
    target.btnHelp2 = null;
    target.tvPaymentOccurs = null;

    // Listeners are removed before the handles are dropped, so no view keeps an anonymous listener
    // that still references the fragment.
    imgMediaView.setOnClickListener(null);
    imgMediaView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnHelp2View.setOnClickListener(null);
    btnHelp2View = null;
    tvEditDataView.setOnClickListener(null);
    tvEditDataView = null;
    imgShowView.setOnClickListener(null);
    imgShowView = null;
    btnNextPageQuestionView.setOnClickListener(null);
    btnNextPageQuestionView = null;
    btnPostQuestionView.setOnClickListener(null);
    btnPostQuestionView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnGalleryView.setOnClickListener(null);
    btnGalleryView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
