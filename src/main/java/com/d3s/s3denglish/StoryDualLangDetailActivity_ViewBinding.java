/*
 * Finds the pager, tab layout and toolbar by id in the given root and stores them in
 * StoryDualLangDetailActivity's fields; unbind nulls them. Each lookup is required, and a second
 * unbind throws.
 */
package com.d3s.s3denglish;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class StoryDualLangDetailActivity_ViewBinding implements Unbinder {
  private StoryDualLangDetailActivity target;

  public StoryDualLangDetailActivity_ViewBinding(StoryDualLangDetailActivity target,
      View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StoryDualLangDetailActivity target = this.target;
    // The first unbind clears target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
  }
}
