/*
 * Connects the channel icon and name views of a story row to
 * RecyclerListenReadAdapter.ViewHolderContent, and clears them on unbind. Each id must exist in
 * the row view with the stated type. unbind works once and throws IllegalStateException on a
 * second call because target is already null.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerListenReadAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerListenReadAdapter.ViewHolderContent target;

    public RecyclerListenReadAdapter$ViewHolderContent_ViewBinding(RecyclerListenReadAdapter.ViewHolderContent target, View source) {
        this.target = target;

        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerListenReadAdapter.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewName = null;
    }
}
