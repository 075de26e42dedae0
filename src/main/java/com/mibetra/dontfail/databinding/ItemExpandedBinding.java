/*
 * Typed access to the views of the item_expanded layout and to one bindable DTOAllSubjectInner
 * variable, mDtoInnder. inflate builds the view tree from R.layout.item_expanded, and bind
 * attaches to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the three views and
 * implements setDtoInnder.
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

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner;

public abstract class ItemExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInnerItem;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView18;

  /**
   * Holds the value last passed to setDtoInnder, or null until one is set. getDtoInnder returns
   * this same reference.
   */
  @Bindable
  protected DTOAllSubjectInner mDtoInnder;

  /**
   * Stores the root ConstraintLayout, the image and the text view that the subclass has already
   * found.
   */
  protected ItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInnerItem, ImageView imageView5, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInnerItem = clInnerItem;
    this.imageView5 = imageView5;
    this.textView18 = textView18;
  }

  /**
   * The subclass marks the variable dirty and requests a rebind that shows its grade type in
   * textView18.
   */
  public abstract void setDtoInnder(@Nullable DTOAllSubjectInner dtoInnder);

  @Nullable
  public DTOAllSubjectInner getDtoInnder() {
    return mDtoInnder;
  }

  @NonNull
  public static ItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to it.
    return ViewDataBinding.<ItemExpandedBinding>inflateInternal(inflater, R.layout.item_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ItemExpandedBinding>inflateInternal(inflater, R.layout.item_expanded, null, false, component);
  }

  public static ItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (ItemExpandedBinding)bind(component, view, R.layout.item_expanded);
  }
}
