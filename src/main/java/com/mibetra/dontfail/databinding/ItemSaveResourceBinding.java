/*
 * Declares the views and the saved-resource variable of the item_save_resource layout, along with
 * static factories that inflate that layout or bind an existing view of it. A subclass implements
 * setMainObject and the code that fills the views.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTODbeIEBSave;

public abstract class ItemSaveResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloudTop;

  @NonNull
  public final RecyclerView rvInnerSave;

  @NonNull
  public final TextView textView19;

  /**
   * Holds the object last given to setMainObject; getMainObject returns it and returns null before
   * any call.
   */
  @Bindable
  protected DTODbeIEBSave mMainObject;

  /**
   * The three views arrive already found. The local field count tells the base class how many
   * observable fields it tracks.
   */
  protected ItemSaveResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloudTop, RecyclerView rvInnerSave, TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloudTop = imgCloudTop;
    this.rvInnerSave = rvInnerSave;
    this.textView19 = textView19;
  }

  public abstract void setMainObject(@Nullable DTODbeIEBSave mainObject);

  @Nullable
  public DTODbeIEBSave getMainObject() {
    return mMainObject;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ItemSaveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.item_save_resource.
    return (ItemSaveResourceBinding)ViewDataBinding.<ItemSaveResourceBinding>inflateInternal(inflater, R.layout.item_save_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ItemSaveResourceBinding)ViewDataBinding.<ItemSaveResourceBinding>inflateInternal(inflater, R.layout.item_save_resource, null, false, component);
  }

  /**
   * The view must come from the item_save_resource layout.
   */
  public static ItemSaveResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaveResourceBinding)bind(component, view, R.layout.item_save_resource);
  }
}
