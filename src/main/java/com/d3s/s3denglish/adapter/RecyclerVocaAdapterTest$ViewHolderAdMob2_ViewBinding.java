/*
 * Connects the ad placeholder frame of a RecyclerVocaAdapterTest ad row to the holder and clears
 * it again; ButterKnife.bind finds this class through the holder's class name plus _ViewBinding.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVocaAdapterTest$ViewHolderAdMob2_ViewBinding implements Unbinder {
    private RecyclerVocaAdapterTest.ViewHolderAdMob2 target;

    public RecyclerVocaAdapterTest$ViewHolderAdMob2_ViewBinding(RecyclerVocaAdapterTest.ViewHolderAdMob2 target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row has no view fl_adplaceholder or that view is not
        // a FrameLayout.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RecyclerVocaAdapterTest.ViewHolderAdMob2 target = this.target;
        // Unbinding twice throws, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameLayout = null;
    }
}
