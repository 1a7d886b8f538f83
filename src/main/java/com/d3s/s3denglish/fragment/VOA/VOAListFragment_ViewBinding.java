/*
 * On construction, looks up the fragment's RecyclerView and loading ProgressBar in its root view,
 * throwing if either id is missing or holds another type. Both fields are nulled on the single
 * allowed unbind.
 */
package com.d3s.s3denglish.fragment.VOA;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VOAListFragment_ViewBinding implements Unbinder {
    private VOAListFragment target;

    public VOAListFragment_ViewBinding(VOAListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VOAListFragment target = this.target;
        // A repeated unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
    }
}
