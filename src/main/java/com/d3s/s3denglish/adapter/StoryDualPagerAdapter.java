/*
 * Pages between the English and the Vietnamese version of a story; both fragments are built in the
 * constructor and get the same arguments Bundle.
 */
package com.d3s.s3denglish.adapter;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.d3s.s3denglish.fragment.StoryDual.StoryDualEnFragment;
import com.d3s.s3denglish.fragment.StoryDual.StoryDualVnFragment;

public class StoryDualPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"English", "Việt Ngữ"};
    private final Fragment[] frags = new Fragment[titles.length];

    public StoryDualPagerAdapter(FragmentManager fm, Bundle args) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        frags[0] = new StoryDualEnFragment();
        // The same Bundle object goes to both fragments, so both read the same keys and values.
        frags[0].setArguments(args);

        frags[1] = new StoryDualVnFragment();
        frags[1].setArguments(args);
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
        // Writes a debug log line under the tag TgetPageTitle= each time a title is asked for.
        Log.d("TgetPageTitle=", titles[index]);
        return titles[index];
    }
}
