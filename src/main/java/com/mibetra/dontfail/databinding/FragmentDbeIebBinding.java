/*
 * Keeps five final view references of fragment_dbe_ieb: a RecyclerView, three TextViews and a
 * CardView. The static inflate and bind methods are the only ways to obtain one. The plain
 * overloads add DataBindingUtil's default component and forward to deprecated ones that name
 * R.layout.fragment_dbe_ieb and cast the result.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_dbe_ieb, the list of exam years of one board. FragBoardExamBrowser
 * inflates this layout without its binding and finds the same views by id.
 */
public abstract class FragmentDbeIebBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSnack;

  @NonNull
  public final RecyclerView rvPapers;

  @NonNull
  public final TextView tvSnackAction;

  @NonNull
  public final TextView tvSnackText;

  @NonNull
  public final TextView vNoContent;

  protected FragmentDbeIebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSnack, RecyclerView rvPapers, TextView tvSnackAction, TextView tvSnackText,
      TextView vNoContent) {
    // FragmentDbeIebBindingImpl passes 0 for _localFieldCount, so the base class tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSnack = cvSnack;
    this.rvPapers = rvPapers;
    this.tvSnackAction = tvSnackAction;
    this.tvSnackText = tvSnackText;
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentDbeIebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; otherwise it is returned detached, still sized
    // by root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbeIebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what inflateInternal builds; the type argument only types the return
    // value.
    return ViewDataBinding.<FragmentDbeIebBinding>inflateInternal(inflater, R.layout.fragment_dbe_ieb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDbeIebBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbeIebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentDbeIebBinding>inflateInternal(inflater, R.layout.fragment_dbe_ieb, null, false, component);
  }

  /**
   * The view must be the root of fragment_dbe_ieb, or the cast below fails.
   */
  public static FragmentDbeIebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDbeIebBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing tree and casts it to this layout's type.
    return (FragmentDbeIebBinding)bind(component, view, R.layout.fragment_dbe_ieb);
  }
}
