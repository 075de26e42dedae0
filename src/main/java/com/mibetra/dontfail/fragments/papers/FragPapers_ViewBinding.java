/*
 * Links FragPapers' four @BindView fields to their views: the constructor looks each one up by id
 * in the given root, and unbind clears them again.
 */
package com.mibetra.dontfail.fragments.papers;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;

public class FragPapers_ViewBinding implements Unbinder {
  private FragPapers target;

  public FragPapers_ViewBinding(FragPapers target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.vp_answer, "field 'viewPagerAnswer'", ViewPager.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragPapers target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerAnswer = null;
    target.imgFilter = null;
    target.imgSearch = null;
  }
}
