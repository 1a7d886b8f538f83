/*
 * Binds the list screen's toolbar, recycler and loading bar into NewsListActivity from an inflated
 * layout, and nulls them on unbind. Each lookup throws if its id is missing or the view has a
 * different type.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListActivity_ViewBinding implements Unbinder {
    private NewsListActivity target;

    public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewsListActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat unbind throws rather
        // than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.mRecyclerView = null;
            target.mProgressBar = null;
        }
    }
}
