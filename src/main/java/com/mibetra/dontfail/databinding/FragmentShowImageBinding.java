/*
 * Declares the three views of the full-screen image layout and the static factories that build or
 * attach this binding. The inflate overloads without a component fetch the default
 * DataBindingComponent and forward to the deprecated Object-component overloads. Those call
 * inflateInternal with the fragment_show_image resource. The bind overloads follow the same route
 * through ViewDataBinding.bind, and FragmentShowImageBindingImpl passes the already-resolved views
 * into the protected constructor.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_show_image: the dimmed background, the full-screen image pager and the
 * close icon.
 */
public abstract class FragmentShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancelFragment;

  @NonNull
  public final View vBackground;

  @NonNull
  public final ViewPager vpImageView;

  /**
   * Only stores the given views; the subclass resolves and casts them before calling this.
   */
  protected FragmentShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancelFragment, View vBackground, ViewPager vpImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancelFragment = imgCancelFragment;
    this.vBackground = vBackground;
    this.vpImageView = vpImageView;
  }

  @NonNull
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With a non-null root, the inflated view
    // picks up that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding is built, and the type argument sets the return
    // type.
    return ViewDataBinding.<FragmentShowImageBinding>inflateInternal(inflater, R.layout.fragment_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent route, used when the caller will add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentShowImageBinding>inflateInternal(inflater, R.layout.fragment_show_image, null, false, component);
  }

  /**
   * The view must be the root of fragment_show_image, or the cast below fails.
   */
  public static FragmentShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (FragmentShowImageBinding)bind(component, view, R.layout.fragment_show_image);
  }
}
