/*
 * Binds NewsListFragment2's recycler view and loading progress bar by id when the binding is
 * created, and sets both fields to null on unbind. target is cleared on the first unbind, so a
 * second call throws.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsListFragment2_ViewBinding implements Unbinder {
  private NewsListFragment2 target;

  public NewsListFragment2_ViewBinding(NewsListFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsListFragment2 target = this.target;
    // Prevents a double release once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
