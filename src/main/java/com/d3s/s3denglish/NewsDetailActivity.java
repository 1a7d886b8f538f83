/*
 * Shows one news item in tabs. The item arrives as a parcelable extra, its URL feeds a pager
 * adapter, and the tab strip is tied to the pager. With no extras, the pager gets no adapter and
 * no tabs are created.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.adapter.NewsPagerAdapter;
import com.d3s.s3denglish.entity.NewsItem;
import com.google.android.material.tabs.TabLayout;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private NewsItem newsItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        initLayout();
    }

    @Override
    public void initAds() {

    }

    /**
     * Toolbar and navigation errors are logged and skipped, so window, loading and pager setup
     * still run.
     */
    private void initLayout() {
        try{
            setupToolbar();
            setupNavigation();
        }catch (Exception e){
            Log.e("NewsListActivity", e.getMessage());
        }
        setupWindow();
        setupLoading();
        setupViewPager();
    }

    /**
     * Any exception from reading the extra or building the adapter is printed and the screen stays
     * open. A bundle without DETAIL_ITEM leaves newsItem null, and the getUrl call then lands in
     * the catch.
     */
    private void setupViewPager() {
        try {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                newsItem = bundle.getParcelable("DETAIL_ITEM");
                NewsPagerAdapter mAdapter = new NewsPagerAdapter(getSupportFragmentManager(), newsItem.getUrl());
                mViewpager.setAdapter(mAdapter);
                mTabLayout.setupWithViewPager(mViewpager);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
