/*
 * Binds the detail screen's pager and tab strip into NewsDetailActivity from an inflated layout,
 * and clears both on unbind. Each lookup throws when its id is missing or the view has a different
 * type, and a second unbind throws.
 */
package com.d3s.s3denglish;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mViewpager = null;
            target.mTabLayout = null;
        }
    }
}
