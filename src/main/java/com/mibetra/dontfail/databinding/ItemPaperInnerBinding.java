/*
 * Abstract binding for the item_paper_inner layout. It holds the layout's mark-as-done, save,
 * about and share controls, the check, cloud, arrow and preview images, an ExpandableLayout for
 * details, a RecyclerView for PDFs, and one bindable DTOPaper. The concrete binding must supply
 * setPaper; getPaper only reads back the field that setPaper is meant to fill. The static
 * factories build the binding through ViewDataBinding with the item_paper_inner layout id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemPaperInnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnMarkAsDone;

  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ExpandableLayout ellDetail;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCheckPreview;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgPaperDownArrow;

  @NonNull
  public final ImageView imgSavedPreview;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvDoneText;

  @NonNull
  public final TextView tvPaperHeading;

  @NonNull
  public final TextView tvSahre;

  @NonNull
  public final TextView tvSaveText;

  @NonNull
  public final View view;

  @Bindable
  protected DTOPaper mPaper;

  /**
   * Each view argument goes into the final field of the same name, so the order must match what
   * the concrete subclass passes. _localFieldCount sizes ViewDataBinding's slots for observed
   * fields.
   */
  protected ItemPaperInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMarkAsDone, ConstraintLayout btnSave, ConstraintLayout clAbout,
      ConstraintLayout clShare, ConstraintLayout constraintLayout, ExpandableLayout ellDetail,
      ImageView imageView9, ImageView imgAbout, ImageView imgCheck, ImageView imgCheckPreview,
      ImageView imgCloud, ImageView imgPaperDownArrow, ImageView imgSavedPreview,
      ImageView imgShare, RecyclerView rvPdf, TextView tvAbout, TextView tvDoneText,
      TextView tvPaperHeading, TextView tvSahre, TextView tvSaveText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkAsDone = btnMarkAsDone;
    this.btnSave = btnSave;
    this.clAbout = clAbout;
    this.clShare = clShare;
    this.constraintLayout = constraintLayout;
    this.ellDetail = ellDetail;
    this.imageView9 = imageView9;
    this.imgAbout = imgAbout;
    this.imgCheck = imgCheck;
    this.imgCheckPreview = imgCheckPreview;
    this.imgCloud = imgCloud;
    this.imgPaperDownArrow = imgPaperDownArrow;
    this.imgSavedPreview = imgSavedPreview;
    this.imgShare = imgShare;
    this.rvPdf = rvPdf;
    this.tvAbout = tvAbout;
    this.tvDoneText = tvDoneText;
    this.tvPaperHeading = tvPaperHeading;
    this.tvSahre = tvSahre;
    this.tvSaveText = tvSaveText;
    this.view = view;
  }

  /**
   * The setter is abstract here, so the paper can only be set through the concrete binding.
   */
  public abstract void setPaper(@Nullable DTOPaper paper);

  @Nullable
  public DTOPaper getPaper() {
    return mPaper;
  }

  @NonNull
  public static ItemPaperInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the item_paper_inner layout id and the given
    // component.
    return ViewDataBinding.<ItemPaperInnerBinding>inflateInternal(inflater, R.layout.item_paper_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in the parentless, unattached overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemPaperInnerBinding>inflateInternal(inflater, R.layout.item_paper_inner, null, false, component);
  }

  public static ItemPaperInnerBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_paper_inner layout.
    return (ItemPaperInnerBinding)bind(component, view, R.layout.item_paper_inner);
  }
}
