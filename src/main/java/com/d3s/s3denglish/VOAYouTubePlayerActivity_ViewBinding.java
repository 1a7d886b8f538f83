/*
 * Finds the required RecyclerView by id in the given root and stores it in the activity's
 * mRecyclerView. unbind clears that field and throws if called a second time.
 */
package com.d3s.s3denglish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VOAYouTubePlayerActivity_ViewBinding implements Unbinder {
  private VOAYouTubePlayerActivity target;

  public VOAYouTubePlayerActivity_ViewBinding(VOAYouTubePlayerActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VOAYouTubePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
