/*
 * Assigns FragPaperViewer's pdfView from the layout root by id and throws if the view is missing
 * or is not a PDFView. unbind clears the field, and a second unbind throws.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.mibetra.dontfail.R;

public class FragPaperViewer_ViewBinding implements Unbinder {
  private FragPaperViewer target;

  public FragPaperViewer_ViewBinding(FragPaperViewer target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    FragPaperViewer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
