/*
 * Connects the icon, English title and Vietnamese title views of a RecyclerVocaAdapterTest word
 * row to the holder and clears them again. ButterKnife.bind in the holder finds this class by the
 * holder's class name followed by _ViewBinding.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVocaAdapterTest$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerVocaAdapterTest.ViewHolderContent target;

    public RecyclerVocaAdapterTest$ViewHolderContent_ViewBinding(RecyclerVocaAdapterTest.ViewHolderContent target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing from the
        // row or the view has another type.
        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_icon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewTitle = Utils.findRequiredViewAsType(source, R.id.txtview_title, "field 'mTextviewTitle'", TextView.class);
        target.mTextviewTitleVi = Utils.findRequiredViewAsType(source, R.id.txtview_title_vi, "field 'mTextviewTitleVi'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerVocaAdapterTest.ViewHolderContent target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewTitle = null;
        target.mTextviewTitleVi = null;
    }
}
