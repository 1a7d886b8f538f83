/*
 * Binds and releases the two views ListenAndReadFragment uses. The constructor finds the recycler
 * view and the loading progress bar in the inflated layout and assigns them to the fragment's
 * fields. unbind clears both fields and may be called only once.
 */
package com.d3s.s3denglish.fragment.ListenRead;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class ListenAndReadFragment_ViewBinding implements Unbinder {
  private ListenAndReadFragment target;

  public ListenAndReadFragment_ViewBinding(ListenAndReadFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListenAndReadFragment target = this.target;
    // target is set to null after the first unbind, so a second call fails here instead of
    // silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
