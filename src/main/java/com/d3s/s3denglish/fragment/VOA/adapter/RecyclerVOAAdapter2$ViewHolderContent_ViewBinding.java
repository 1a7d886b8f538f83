/*
 * Connects the two views of a RecyclerVOAAdapter2.ViewHolderContent row to its fields. The
 * constructor looks up the channel icon and the channel name by id in the row view, and unbind
 * clears both fields again. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.d3s.s3denglish.fragment.VOA.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVOAAdapter2$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerVOAAdapter2.ViewHolderContent target;

    public RecyclerVOAAdapter2$ViewHolderContent_ViewBinding(RecyclerVOAAdapter2.ViewHolderContent target, View source) {
        this.target = target;

        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerVOAAdapter2.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewName = null;
    }
}
