/*
 * Connects the icon and name views of a RecyclerVODPlayerAdapter2 content row to the holder's
 * fields, and clears them again. ButterKnife.bind in the holder finds this class by the holder's
 * class name followed by _ViewBinding, so both names must stay in step.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVODPlayerAdapter2$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerVODPlayerAdapter2.ViewHolderContent target;

    public RecyclerVODPlayerAdapter2$ViewHolderContent_ViewBinding(RecyclerVODPlayerAdapter2.ViewHolderContent target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the row has no view with this id or the
        // view is of another type.
        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerVODPlayerAdapter2.ViewHolderContent target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewName = null;
    }
}
