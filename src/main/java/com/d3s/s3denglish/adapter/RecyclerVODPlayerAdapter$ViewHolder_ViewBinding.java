/*
 * Fills the icon and name fields of a RecyclerVODPlayerAdapter.ViewHolder from its row view, and
 * clears them again on unbind.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVODPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerVODPlayerAdapter.ViewHolder target;

  public RecyclerVODPlayerAdapter$ViewHolder_ViewBinding(RecyclerVODPlayerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerVODPlayerAdapter.ViewHolder target = this.target;
    // The reference is dropped before the fields are nulled, so calling unbind a second time
    // throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgviewIcon = null;
    target.mTextviewName = null;
  }
}
