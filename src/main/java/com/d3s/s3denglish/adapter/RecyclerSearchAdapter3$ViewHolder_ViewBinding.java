/*
 * Fills the three TextView fields of a RecyclerSearchAdapter3.ViewHolder from its row view when
 * constructed, and sets them back to null on unbind.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerSearchAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerSearchAdapter3.ViewHolder target;

  public RecyclerSearchAdapter3$ViewHolder_ViewBinding(RecyclerSearchAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView; if the view is
    // missing or of another type, it throws an error that names the quoted field.
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextviewName'", TextView.class);
    target.mTextviewSphonetic = Utils.findRequiredViewAsType(source, R.id.tv_sphonetic, "field 'mTextviewSphonetic'", TextView.class);
    target.mTextSummary = Utils.findRequiredViewAsType(source, R.id.tv_ssummary, "field 'mTextSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerSearchAdapter3.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextviewName = null;
    target.mTextviewSphonetic = null;
    target.mTextSummary = null;
  }
}
