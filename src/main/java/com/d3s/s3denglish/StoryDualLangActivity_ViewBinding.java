/*
 * Finds the toolbar, list and progress bar by id in the given root and stores them in
 * StoryDualLangActivity's fields; unbind nulls them. A missing id fails at bind time, and a second
 * unbind throws.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoryDualLangActivity_ViewBinding implements Unbinder {
  private StoryDualLangActivity target;

  public StoryDualLangActivity_ViewBinding(StoryDualLangActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryDualLangActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
