/*
 * Declares the view handles and the bound subscription variable for the trending-subscription item
 * layout. A subclass receives the located views through the protected constructor and implements
 * setSubscription. The static inflate overloads load the item_trending_subsription layout through
 * inflateInternal, and the bind overloads attach to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOSubscription;

import me.gujun.android.taggroup.TagGroup;

public abstract class ItemTrendingSubsriptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSubItem;

  @NonNull
  public final ImageView imageView11;

  /**
   * A SimpleDraweeView from the Fresco library rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView imgSubcription;

  @NonNull
  public final ImageView imgVerified;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvSubcriptionProfileDetail;

  @NonNull
  public final TextView tvSubscriptionRating;

  /**
   * A TagGroup from the taggroup library, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final TagGroup tvSubscritpionSubject;

  @NonNull
  public final TextView tvSubsriptionName;

  /**
   * Set only through the subclass's setSubscription; getSubscription returns the last value, which
   * may be null.
   */
  @Bindable
  protected DTOSubscription mSubscription;

  /**
   * Takes the views already located and cast; _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected ItemTrendingSubsriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSubItem, ImageView imageView11, SimpleDraweeView imgSubcription, ImageView imgVerified,
      LinearLayout linearLayout2, TextView tvSubcriptionProfileDetail, TextView tvSubscriptionRating,
      TagGroup tvSubscritpionSubject, TextView tvSubsriptionName) {
    // The parent constructor must run before the fields are assigned, because it prepares the root
    // and observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSubItem = cvSubItem;
    this.imageView11 = imageView11;
    this.imgSubcription = imgSubcription;
    this.imgVerified = imgVerified;
    this.linearLayout2 = linearLayout2;
    this.tvSubcriptionProfileDetail = tvSubcriptionProfileDetail;
    this.tvSubscriptionRating = tvSubscriptionRating;
    this.tvSubscritpionSubject = tvSubscritpionSubject;
    this.tvSubsriptionName = tvSubsriptionName;
  }

  public abstract void setSubscription(@Nullable DTOSubscription Subscription);

  @Nullable
  public DTOSubscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static ItemTrendingSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root is only its
    // prospective parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, using the fixed item_trending_subsription layout id.
    return ViewDataBinding.<ItemTrendingSubsriptionBinding>inflateInternal(inflater, R.layout.item_trending_subsription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendingSubsriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendingSubsriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemTrendingSubsriptionBinding>inflateInternal(inflater, R.layout.item_trending_subsription, null, false, component);
  }

  public static ItemTrendingSubsriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingSubsriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the parent's bind result, which is looked up by this layout id, to this binding type.
    return (ItemTrendingSubsriptionBinding)bind(component, view, R.layout.item_trending_subsription);
  }
}
