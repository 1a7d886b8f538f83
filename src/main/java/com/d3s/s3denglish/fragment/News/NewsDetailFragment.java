/*
 * Declares a fragment with a view pager field and a tab layout field, which
 * NewsDetailFragment_ViewBinding fills; it adds no methods of its own.
 */
package com.d3s.s3denglish.fragment.News;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.google.android.material.tabs.TabLayout;

public class NewsDetailFragment extends BaseBindingFragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

}
