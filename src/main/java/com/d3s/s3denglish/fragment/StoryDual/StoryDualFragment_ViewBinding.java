/*
 * Binds the RecyclerView and the loading ProgressBar of StoryDualFragment by id from the
 * fragment's root view. unbind nulls both fields and may run only once per binding.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class StoryDualFragment_ViewBinding implements Unbinder {
  private StoryDualFragment target;

  public StoryDualFragment_ViewBinding(StoryDualFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoryDualFragment target = this.target;
    // Clearing target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
