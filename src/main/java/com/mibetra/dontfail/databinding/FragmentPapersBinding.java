/*
 * Provides typed fields for the papers screen and the static factories that build its binding for
 * R.layout.fragment_papers. New trees come from ViewDataBinding.inflateInternal, and existing ones
 * are wrapped by ViewDataBinding.bind. Either way the library selects the generated subclass for
 * the layout id, and this class only narrows the result. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(); the others are marked deprecated but behave the same
 * apart from taking the component explicitly.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;

/**
 * Binding for fragment_papers: toolbar, board tabs with the filter and search icons, the pager
 * and the loading overlay.
 */
public abstract class FragmentPapersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bLFT;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final FrameLayout imgLoading;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbPapersPdf;

  @NonNull
  public final ViewPager vpAnswer;

  /**
   * Arguments follow field-name order, so bLFT comes first although the toolbar holds the lowest
   * slot. The two ImageView parameters, imgFilter and imgSearch, can be swapped without a compile
   * error.
   */
  protected FragmentPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bLFT, ImageView imgFilter, FrameLayout imgLoading, ImageView imgSearch,
      LottieAnimationView lottieLoading, TabLayout tabLayout, Toolbar tbPapersPdf,
      ViewPager vpAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLFT = bLFT;
    this.imgFilter = imgFilter;
    this.imgLoading = imgLoading;
    this.imgSearch = imgSearch;
    this.lottieLoading = lottieLoading;
    this.tabLayout = tabLayout;
    this.tbPapersPdf = tbPapersPdf;
    this.vpAnswer = vpAnswer;
  }

  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, if attachToRoot is true, the parent. The layout id is fixed,
    // so only this tree can be built.
    return ViewDataBinding.<FragmentPapersBinding>inflateInternal(inflater, R.layout.fragment_papers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentPapersBinding>inflateInternal(inflater, R.layout.fragment_papers, null, false, component);
  }

  /**
   * The view must be the root of fragment_papers, or the cast below fails.
   */
  public static FragmentPapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed to the library as given and may be null.
    return (FragmentPapersBinding)bind(component, view, R.layout.fragment_papers);
  }
}
