/*
 * Typed access to the views of the item_expandable layout and to one bindable DTOAllSubject
 * variable. The static inflate methods build the view tree from R.layout.item_expandable through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that was already inflated
 * from that layout. Both paths return the concrete subclass, which locates the views, passes them
 * to the constructor and implements setDtoSubject. Overloads without a component argument forward
 * to DataBindingUtil.getDefaultComponent(), so every path ends in the same library call.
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
import com.mibetra.dontfail.models.DTOAllSubject;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemExpandableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final ConstraintLayout clMainItem;

  @NonNull
  public final ExpandableLayout ellMain;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSaveDelete;

  @NonNull
  public final RecyclerView rvExpander;

  /**
   * Holds the subject last passed to setDtoSubject, or null until one is set. The subclass writes
   * it, and getDtoSubject returns this same reference.
   */
  @Bindable
  protected DTOAllSubject mDtoSubject;

  /**
   * Only stores view references that the subclass has already found. The subclass in
   * ItemExpandableBindingImpl passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  protected ItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExpand, ConstraintLayout clMainItem, ExpandableLayout ellMain, ImageView imgArrow,
      ImageView imgSaveDelete, RecyclerView rvExpander) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.clMainItem = clMainItem;
    this.ellMain = ellMain;
    this.imgArrow = imgArrow;
    this.imgSaveDelete = imgSaveDelete;
    this.rvExpander = rvExpander;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind that writes the subject
   * name into btnExpand.
   */
  public abstract void setDtoSubject(@Nullable DTOAllSubject dtoSubject);

  @Nullable
  public DTOAllSubject getDtoSubject() {
    return mDtoSubject;
  }

  @NonNull
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the new view to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemExpandableBinding>inflateInternal(inflater, R.layout.item_expandable, null, false, component);
  }

  public static ItemExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // cast to this abstract type.
    return (ItemExpandableBinding)bind(component, view, R.layout.item_expandable);
  }
}
