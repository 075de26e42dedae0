/*
 * Declares the view references and the bound DTODbeIEB for the item_paper_top layout, and offers
 * static inflate and bind factories that all route through ViewDataBinding with that layout id.
 * Storing the object is left to a subclass such as ItemPaperTopBindingImpl, whose setter also
 * requests a rebind; the getter only returns the stored field.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;

public abstract class ItemPaperTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvPaperYear;

  @Bindable
  protected DTODbeIEB mMainObject;

  protected ItemPaperTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTop, TextView tvPaperYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTop = rvTop;
    this.tvPaperYear = tvPaperYear;
  }

  public abstract void setMainObject(@Nullable DTODbeIEB mainObject);

  @Nullable
  public DTODbeIEB getMainObject() {
    return mMainObject;
  }

  @NonNull
  public static ItemPaperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaperTopBinding>inflateInternal(inflater, R.layout.item_paper_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemPaperTopBinding>inflateInternal(inflater, R.layout.item_paper_top, null, false, component);
  }

  @NonNull
  public static ItemPaperTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_paper_top; binding any other layout yields
    // a different binding type.
    return (ItemPaperTopBinding)bind(component, view, R.layout.item_paper_top);
  }
}
