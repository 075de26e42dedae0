/*
 * Connects the answer screen's layout to a FragGiveAnswer instance. The constructor looks up each
 * required view in the inflated source and stores three of them in the fragment's fields. It also
 * wires eight click handlers and one text watcher that forward to the fragment's methods. The view
 * handles kept in this object's fields exist only so unbind can detach those same listeners and
 * drop the fragment's view references. unbind runs once after the constructor; a second call
 * throws.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class FragGiveAnswer_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FragGiveAnswer target;

  private View imgShowView;

  private View imgQuestionView;

  private View btnGalleryView;

  private View imgCancelView;

  private View imgDeleteView;

  private View btnCameraView;

  private View btnPostAnswerView;

  private View btnHelpView;

  /**
   * The answer text view and its watcher are both kept because removing a TextWatcher needs the
   * exact instance that was added.
   */
  private View etAnswerDetailView;

  private TextWatcher etAnswerDetailWatcher;

  public FragGiveAnswer_ViewBinding(final FragGiveAnswer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the layout
    // or the view is not a TextView, so a layout change fails here at bind time instead of
    // surfacing later as a null.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duratrion, "field 'tvDuration'", TextView.class);
    // img_show is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_show, "field 'imgMedia' and method 'clickToshowImage'");
    target.imgMedia = Utils.castView(view, R.id.img_show, "field 'imgMedia'", ImageView.class);
    imgShowView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished, so a quick double tap calls clickToshowImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToshowImage();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_question, "method 'openQuestionMedia'");
    imgQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuestionMedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onClickToOpenGallery'");
    btnGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToOpenGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onCancelClicked'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'clickToDelete'");
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToDelete();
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
    view = Utils.findRequiredView(source, R.id.btn_post_answer, "method 'onClickToPostAnswer'");
    btnPostAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToPostAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelpClicked'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_answer_detail, "method 'subjectSearch'");
    etAnswerDetailView = view;
    // Only onTextChanged forwards: every edit passes the full current text to subjectSearch, while
    // the before and after callbacks do nothing.
    etAnswerDetailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.subjectSearch(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etAnswerDetailWatcher);
  }

  @Override
  public void unbind() {
    FragGiveAnswer target = this.target;
    // Reading target and then nulling it makes unbinding one-shot: the first call clears
    // this.target, so any later call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuration = null;
    target.imgMedia = null;
    target.tvPrice = null;

    // Each listener is cleared before its handle is dropped, so no view keeps calling back into a
    // fragment whose bindings are gone.
    imgShowView.setOnClickListener(null);
    imgShowView = null;
    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;
    btnGalleryView.setOnClickListener(null);
    btnGalleryView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnPostAnswerView.setOnClickListener(null);
    btnPostAnswerView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    ((TextView) etAnswerDetailView).removeTextChangedListener(etAnswerDetailWatcher);
    etAnswerDetailWatcher = null;
    etAnswerDetailView = null;
  }
}
