/*
 * Turns a list of vocabulary items into one detail page per item and builds every fragment up
 * front in the constructor. The page count is fixed there, so later changes to the list do not
 * change the pages.
 */
package com.d3s.s3denglish.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.d3s.s3denglish.fragment.Vocabulary.VocaDetailFragment;
import com.d3s.s3denglish.entity.VocaItem;

import java.util.ArrayList;

public class VocaDetailPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] mFrags;
    private static final int noOfDataBetweenAds = 4;
    private static final int limitAds = 6;
    private static final int firstPositionAds = 3;
    private ArrayList<Object> mArrayListVoca;

    public VocaDetailPagerAdapter(FragmentManager fm, ArrayList<Object> arrayList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mArrayListVoca = arrayList;

        // One slot per list entry; an empty list gives zero pages.
        mFrags = new Fragment[mArrayListVoca.size()];

        for (int i = 0; i < mArrayListVoca.size(); i++) {
            // Every entry must be a VocaItem, or this cast throws ClassCastException.
            mFrags[i] = VocaDetailFragment.newInstance((VocaItem) mArrayListVoca.get(i));
        }
    }

    @Override
    public int getCount() {
        return mFrags.length;
    }

    @Override
    public Fragment getItem(int index) {
        return mFrags[index];
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // Every page gets an empty title.
        return "";
    }
}
