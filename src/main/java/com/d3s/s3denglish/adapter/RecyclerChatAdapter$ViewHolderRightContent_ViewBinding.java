/*
 * Connects the username and chat text views of a right-side chat row, the current user's own, to
 * RecyclerChatAdapter.ViewHolderRightContent, and clears them on unbind. Each id must exist in the
 * row view as a TextView. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerChatAdapter$ViewHolderRightContent_ViewBinding implements Unbinder {
    private RecyclerChatAdapter.ViewHolderRightContent target;

    public RecyclerChatAdapter$ViewHolderRightContent_ViewBinding(RecyclerChatAdapter.ViewHolderRightContent target, View source) {
        this.target = target;

        target.mTextviewUserName = Utils.findRequiredViewAsType(source, R.id.txtview_username, "field 'mTextviewUserName'", TextView.class);
        target.mTextviewChat = Utils.findRequiredViewAsType(source, R.id.txtview_chat, "field 'mTextviewChat'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerChatAdapter.ViewHolderRightContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextviewUserName = null;
        target.mTextviewChat = null;
    }
}
