/*
 * Pages between two news fragments for the same category, built once in the constructor: the first
 * for the Vietnamese tab, the second for the English tab.
 */
package com.d3s.s3denglish.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.d3s.s3denglish.fragment.News.NewsEnFragment2;
import com.d3s.s3denglish.fragment.News.NewsVnFragment2;

public class NewsPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"Tiếng Việt", "Tiếng Anh"};
    /**
     * Sized from titles, so every page has a label; the slot order must match the order of titles.
     */
    private final Fragment[] frags = new Fragment[titles.length];

    public NewsPagerAdapter(FragmentManager fm, String category) {
        // Only the page on screen is moved to the resumed state; the other one stops at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        frags[0] = NewsVnFragment2.newInstance(category);
        frags[1] = NewsEnFragment2.newInstance(category);
    }

    @Override
    public int getCount() {
        return frags.length;
    }

    @Override
    public Fragment getItem(int index) {
        return frags[index];
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return titles[index];
    }
}
