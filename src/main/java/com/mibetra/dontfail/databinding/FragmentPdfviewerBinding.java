/*
 * Holds typed references to the views of the fragment_pdfviewer layout, one public final field per
 * view, each assigned once by the protected constructor that a subclass calls with the views it
 * has located. An instance comes from one of two paths: the inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal with R.layout.fragment_pdfviewer, while bind wraps a
 * view that was inflated earlier. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so each path ends in the same library call whichever
 * overload is used.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.mibetra.dontfail.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPdfviewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainPdfContainer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CardView cvSnack;

  @NonNull
  public final CardView fabAskQuestionDocviewer;

  @NonNull
  public final CardView fabSelectRelvantImage;

  @NonNull
  public final ImageView imgBigButtonPlus;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TabLayout tabsPdf;

  @NonNull
  public final Toolbar tbPdfView;

  @NonNull
  public final TextView tvBigButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSnackAction;

  @NonNull
  public final TextView tvSnackText;

  @NonNull
  public final ViewPager vpPdf;

  /**
   * The views arrive in the same order as the casts in FragmentPdfviewerBindingImpl, which reads
   * them from its bindings array. Reordering parameters here without matching that list would put
   * views in the wrong fields or fail a cast. _localFieldCount is the number of observable fields
   * the subclass watches, and that subclass passes 0.
   */
  protected FragmentPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainPdfContainer, ConstraintLayout clToolbar, CropImageView cropImageView,
      CardView cvSnack, CardView fabAskQuestionDocviewer, CardView fabSelectRelvantImage,
      ImageView imgBigButtonPlus, ImageView imgCancel, ImageView imgOk, TabLayout tabsPdf,
      Toolbar tbPdfView, TextView tvBigButton, TextView tvDescription, TextView tvSnackAction,
      TextView tvSnackText, ViewPager vpPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainPdfContainer = clMainPdfContainer;
    this.clToolbar = clToolbar;
    this.cropImageView = cropImageView;
    this.cvSnack = cvSnack;
    this.fabAskQuestionDocviewer = fabAskQuestionDocviewer;
    this.fabSelectRelvantImage = fabSelectRelvantImage;
    this.imgBigButtonPlus = imgBigButtonPlus;
    this.imgCancel = imgCancel;
    this.imgOk = imgOk;
    this.tabsPdf = tabsPdf;
    this.tbPdfView = tbPdfView;
    this.tvBigButton = tvBigButton;
    this.tvDescription = tvDescription;
    this.tvSnackAction = tvSnackAction;
    this.tvSnackText = tvSnackText;
    this.vpPdf = vpPdf;
  }

  /**
   * Uses root for layout params; when attachToRoot is false the view is returned without being
   * added, and root may be null.
   */
  @NonNull
  public static FragmentPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfviewerBinding>inflateInternal(inflater, R.layout.fragment_pdfviewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentPdfviewerBinding>inflateInternal(inflater, R.layout.fragment_pdfviewer, null, false, component);
  }

  public static FragmentPdfviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_pdfviewer, the layout id
    // passed to the library here.
    return (FragmentPdfviewerBinding)bind(component, view, R.layout.fragment_pdfviewer);
  }
}
