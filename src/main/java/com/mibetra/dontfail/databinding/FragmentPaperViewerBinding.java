/*
 * Exposes the paper viewer's views as final typed fields and offers the static factories that
 * produce the binding for R.layout.fragment_paper_viewer. inflate builds a fresh tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * In both, the library chooses the generated subclass by layout id, and the result is returned as
 * this type. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_paper_viewer: the PDF view, the redownload panel shown when the file is
 * missing, and the loading overlay.
 */
public abstract class FragmentPaperViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedownload;

  @NonNull
  public final FrameLayout imgLoading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout vNoLocalFile;

  /**
   * Arguments come in field-name order, not slot order. The subclass casts each slot to its
   * parameter type, so a slot and type mismatch fails when the binding is constructed.
   */
  protected FragmentPaperViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedownload, FrameLayout imgLoading, LottieAnimationView lottieLoading,
      PDFView pdfView, LinearLayout vNoLocalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedownload = btnRedownload;
    this.imgLoading = imgLoading;
    this.lottieLoading = lottieLoading;
    this.pdfView = pdfView;
    this.vNoLocalFile = vNoLocalFile;
  }

  @NonNull
  public static FragmentPaperViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and also the parent when attachToRoot is true; with a null root
    // neither applies.
    return ViewDataBinding.<FragmentPaperViewerBinding>inflateInternal(inflater, R.layout.fragment_paper_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentPaperViewerBinding>inflateInternal(inflater, R.layout.fragment_paper_viewer, null, false, component);
  }

  /**
   * The view must be the root of fragment_paper_viewer, or the cast below fails.
   */
  public static FragmentPaperViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps this view tree into a new binding of the subclass chosen for the layout id.
    return (FragmentPaperViewerBinding)bind(component, view, R.layout.fragment_paper_viewer);
  }
}
