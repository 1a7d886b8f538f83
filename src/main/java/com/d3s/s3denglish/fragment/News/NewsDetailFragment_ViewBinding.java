/*
 * Fills NewsDetailFragment's view pager and tab layout fields from the inflated layout, and clears
 * both fields on unbind. target is set to null, so unbind can run only once before it throws.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;
import com.google.android.material.tabs.TabLayout;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
