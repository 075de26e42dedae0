/*
 * Abstract binding for item_add_card that exposes four views and one bindable variable, a
 * DTONewCard. The subclass implements the setter and turns the card into text. The static
 * factories inflate item_add_card or bind an existing view. The component-free overloads pass the
 * default component from DataBindingUtil on to the deprecated ones.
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
import com.mibetra.dontfail.models.DTONewCard;

public abstract class ItemAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteCard;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView tvAddCardHeading;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Written by the subclass's setter and read by getNewCard and by the binding pass.
   */
  @Bindable
  protected DTONewCard mNewCard;

  protected ItemAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteCard, ImageView icDelete, TextView tvAddCardHeading,
      TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteCard = clDeleteCard;
    this.icDelete = icDelete;
    this.tvAddCardHeading = tvAddCardHeading;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implementations store the card and schedule a rebind, and null is accepted.
   */
  public abstract void setNewCard(@Nullable DTONewCard newCard);

  @Nullable
  public DTONewCard getNewCard() {
    // Returns the last card set, or null before any was set.
    return mNewCard;
  }

  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_add_card and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAddCardBinding>inflateInternal(inflater, R.layout.item_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached.
    return ViewDataBinding.<ItemAddCardBinding>inflateInternal(inflater, R.layout.item_add_card, null, false, component);
  }

  @NonNull
  public static ItemAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must be the root of an
    // item_add_card layout.
    return (ItemAddCardBinding)bind(component, view, R.layout.item_add_card);
  }
}
