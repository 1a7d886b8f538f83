/*
 * Connects a RecyclerVocaAdapter.ViewHolderContent to its row views: the constructor finds the
 * icon and the two title texts by id under source and stores them in the holder's fields, and
 * unbind clears them once.
 */
package com.d3s.s3denglish.fragment.Vocabulary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVocaAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerVocaAdapter.ViewHolderContent target;

    public RecyclerVocaAdapter$ViewHolderContent_ViewBinding(RecyclerVocaAdapter.ViewHolderContent target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the row layout or names a view of
        // another class, and the quoted field name appears in that error.
        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_icon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewTitle = Utils.findRequiredViewAsType(source, R.id.txtview_title, "field 'mTextviewTitle'", TextView.class);
        target.mTextviewTitleVi = Utils.findRequiredViewAsType(source, R.id.txtview_title_vi, "field 'mTextviewTitleVi'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerVocaAdapter.ViewHolderContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewTitle = null;
        target.mTextviewTitleVi = null;
    }
}
