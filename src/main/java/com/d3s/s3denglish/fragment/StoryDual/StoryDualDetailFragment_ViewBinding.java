/*
 * Binds the ViewPager and TabLayout of StoryDualDetailFragment by id from the fragment's root
 * view. unbind nulls both fields again and may run only once per binding.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;
import com.google.android.material.tabs.TabLayout;

public class StoryDualDetailFragment_ViewBinding implements Unbinder {
  private StoryDualDetailFragment target;

  public StoryDualDetailFragment_ViewBinding(StoryDualDetailFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StoryDualDetailFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
