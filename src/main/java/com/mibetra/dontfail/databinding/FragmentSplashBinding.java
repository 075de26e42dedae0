/*
 * Holds the splash screen's views: the tour pager, the progress bar, the button row, the sign-up
 * card and the log-in text. Its static factories either inflate fragment_splash or bind to a root
 * that is already inflated. The four-argument inflate and the two-argument bind do the work
 * through inflateInternal and the base bind. The other overloads fill in a null parent or
 * DataBindingUtil's default component and delegate. The five fields are set once, by the
 * constructor the subclass calls.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibetra.dontfail.R;

/**
 * Binding for fragment_splash: the tour pager, the loading indicator shown while the core listing
 * is fetched, and the sign-up and log-in buttons below the pager.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSignUp;

  @NonNull
  public final LinearLayout llSplashButtons;

  @NonNull
  public final ProgressBar pbSplash;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final ViewPager vpTour;

  /**
   * The views come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSignUp, LinearLayout llSplashButtons, ProgressBar pbSplash, TextView tvLogIn,
      ViewPager vpTour) {
    // Records the root and the count of observable fields the base class should watch; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.llSplashButtons = llSplashButtons;
    this.pbSplash = pbSplash;
    this.tvLogIn = tvLogIn;
    this.vpTour = vpTour;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; otherwise root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equals inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params stay unset until the view is added to a
    // container.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast is valid only for the root of
    // fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
