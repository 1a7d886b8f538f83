/*
 * Assigns NewsListFragment's recycler view and progress bar from the inflated layout, and releases
 * both fields in unbind. Because target is cleared in the process, calling unbind twice throws an
 * IllegalStateException.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // Fails when the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
