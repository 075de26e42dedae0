/*
 * Holds typed references to eight views of the fragment_frag_waiting_list layout, plus static
 * factories that create or attach the binding. The views are the header card and row, cancel
 * image, loading view, list, swipe-refresh container, title and no-content view. All inflate and
 * bind overloads end in ViewDataBinding's inflateInternal or bind for that layout id, which builds
 * the concrete subclass. That subclass passes the views to the protected constructor, which only
 * stores them.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibetra.dontfail.R;

public abstract class FragmentFragWaitingListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as a plain View, so image-specific calls need a cast.
   */
  @NonNull
  public final View imgLoading;

  /**
   * Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWaitingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutWaitinglist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNoContent;

  /**
   * Parameters follow name order, not slot order; imgLoading and vNoContent share the View type,
   * so swapping them would compile but bind the wrong views.
   */
  protected FragmentFragWaitingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, CardView cvHeader, ImageView imgCancel,
      View imgLoading, RecyclerView rvWaitingList, SwipeRefreshLayout swipeRefreshLayoutWaitinglist,
      TextView tvTitle, View vNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvHeader = cvHeader;
    this.imgCancel = imgCancel;
    this.imgLoading = imgLoading;
    this.rvWaitingList = rvWaitingList;
    this.swipeRefreshLayoutWaitinglist = swipeRefreshLayoutWaitinglist;
    this.tvTitle = tvTitle;
    this.vNoContent = vNoContent;
  }

  @NonNull
  public static FragmentFragWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component; attachToRoot true with a non-null root adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragWaitingListBinding>inflateInternal(inflater, R.layout.fragment_frag_waiting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFragWaitingListBinding>inflateInternal(inflater, R.layout.fragment_frag_waiting_list, null, false, component);
  }

  @NonNull
  public static FragmentFragWaitingListBinding bind(@NonNull View view) {
    // view should be the root of fragment_frag_waiting_list, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragWaitingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFragWaitingListBinding)bind(component, view, R.layout.fragment_frag_waiting_list);
  }
}
