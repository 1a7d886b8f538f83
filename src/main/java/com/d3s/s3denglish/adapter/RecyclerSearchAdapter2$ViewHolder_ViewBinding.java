/*
 * Connects the three text views of a RecyclerSearchAdapter2$ViewHolder row by id and clears them
 * on unbind. The constructor looks up tv_name, tv_sphonetic and tv_ssummary in the row view and
 * stores each as a TextView. unbind works once and throws IllegalStateException on a second call
 * because target is already null.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerSearchAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private RecyclerSearchAdapter2$ViewHolder target;

    public RecyclerSearchAdapter2$ViewHolder_ViewBinding(RecyclerSearchAdapter2$ViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the id is missing or the
        // view is not a TextView.
        target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextviewName'", TextView.class);
        target.mTextviewSphonetic = Utils.findRequiredViewAsType(source, R.id.tv_sphonetic, "field 'mTextviewSphonetic'", TextView.class);
        target.mTextSummary = Utils.findRequiredViewAsType(source, R.id.tv_ssummary, "field 'mTextSummary'", TextView.class);
    }

    @Override
    public void unbind() {
        RecyclerSearchAdapter2$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextviewName = null;
        target.mTextviewSphonetic = null;
        target.mTextSummary = null;
    }
}
