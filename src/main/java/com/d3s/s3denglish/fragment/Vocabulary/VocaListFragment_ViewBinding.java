/*
 * Binds VocaListFragment's recycler view and loading spinner by id, throwing if either id is
 * missing from the layout. unbind nulls both fields and throws when the bindings were already
 * cleared, so it may run once per binding.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VocaListFragment_ViewBinding implements Unbinder {
  private VocaListFragment target;

  public VocaListFragment_ViewBinding(VocaListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VocaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
