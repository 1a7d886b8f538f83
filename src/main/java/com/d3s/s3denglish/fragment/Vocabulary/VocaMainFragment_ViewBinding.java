/*
 * Connects a VocaMainFragment to its views: the constructor finds the list and loading indicator
 * by id under source and stores them in the fragment, and unbind nulls them again.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VocaMainFragment_ViewBinding implements Unbinder {
    private VocaMainFragment target;

    public VocaMainFragment_ViewBinding(VocaMainFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VocaMainFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
    }
}
