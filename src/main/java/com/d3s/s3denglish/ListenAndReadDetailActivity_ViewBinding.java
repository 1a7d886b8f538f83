/*
 * Connects the listen-and-read detail screen's six view fields to views in an inflated layout, and
 * clears them again later. The constructor looks up each view by id and type and writes it
 * straight into the activity's fields. unbind is the matching teardown and may run only once per
 * binding.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListenAndReadDetailActivity_ViewBinding implements Unbinder {
    private ListenAndReadDetailActivity target;

    /**
     * Each lookup throws if the id is missing from source or the view has a different type, so a
     * layout change that drops one of these ids breaks construction before the activity can use
     * any field.
     */
    public ListenAndReadDetailActivity_ViewBinding(ListenAndReadDetailActivity target, View source) {
        this.target = target;

        target.mTextViewContent = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextViewContent'", TextView.class);
        target.mTextViewCurrentDuration = Utils.findRequiredViewAsType(source, R.id.songCurrentDurationLabel, "field 'mTextViewCurrentDuration'", TextView.class);
        target.mTextViewTotalDuration = Utils.findRequiredViewAsType(source, R.id.songTotalDurationLabel, "field 'mTextViewTotalDuration'", TextView.class);
        target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'mBtnPlay'", ImageButton.class);
        target.mSongProgressBar = Utils.findRequiredViewAsType(source, R.id.songProgressBar, "field 'mSongProgressBar'", SeekBar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ListenAndReadDetailActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTextViewContent = null;
            target.mTextViewCurrentDuration = null;
            target.mTextViewTotalDuration = null;
            target.mBtnPlay = null;
            target.mSongProgressBar = null;
            target.mProgressBar = null;
        }
    }
}
