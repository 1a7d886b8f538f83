/*
 * Binds a story row holder's three views from the row view when constructed, and clears those
 * field references on the one allowed unbind.
 */
package com.d3s.s3denglish.fragment.StoryDual.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerStoryDualLangAdapter2$ViewHolderContent_ViewBinding implements Unbinder {
    private RecyclerStoryDualLangAdapter2.ViewHolderContent target;

    /**
     * Each lookup throws with the field name if the row layout lacks the id or holds another view
     * type, so the layout and the holder fields must stay in step.
     */
    public RecyclerStoryDualLangAdapter2$ViewHolderContent_ViewBinding(RecyclerStoryDualLangAdapter2.ViewHolderContent target, View source) {
        this.target = target;

        target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
        target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
        target.mTextviewSubtitle = Utils.findRequiredViewAsType(source, R.id.txtview_subtitle, "field 'mTextviewSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerStoryDualLangAdapter2.ViewHolderContent target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgviewIcon = null;
        target.mTextviewName = null;
        target.mTextviewSubtitle = null;
    }
}
