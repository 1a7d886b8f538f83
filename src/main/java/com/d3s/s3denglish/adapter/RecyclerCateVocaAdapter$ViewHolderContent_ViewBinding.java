/*
 * Connects the icon and two title views of a vocabulary category row to a
 * RecyclerCateVocaAdapter.ViewHolderContent, and releases them again. The constructor looks up
 * each id in the row view and stores it, typed, in the matching holder field. unbind clears those
 * fields only once; a second call throws IllegalStateException because target is already null.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerCateVocaAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerCateVocaAdapter.ViewHolderContent target;

    public RecyclerCateVocaAdapter$ViewHolderContent_ViewBinding(RecyclerCateVocaAdapter.ViewHolderContent target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when source lacks the id or the
        // view has another type.
        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_icon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewTitle = Utils.findRequiredViewAsType(source, R.id.txtview_title, "field 'mTextviewTitle'", TextView.class);
        target.mTextviewTitleVi = Utils.findRequiredViewAsType(source, R.id.txtview_title_vi, "field 'mTextviewTitleVi'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerCateVocaAdapter.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewTitle = null;
        target.mTextviewTitleVi = null;
    }
}
