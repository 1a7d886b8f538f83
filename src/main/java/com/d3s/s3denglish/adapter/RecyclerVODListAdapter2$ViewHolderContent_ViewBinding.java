/*
 * Assigns the icon and name fields of a RecyclerVODListAdapter2.ViewHolderContent from a row view
 * on construction and clears them on unbind.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVODListAdapter2$ViewHolderContent_ViewBinding implements Unbinder {
  private RecyclerVODListAdapter2.ViewHolderContent target;

  public RecyclerVODListAdapter2$ViewHolderContent_ViewBinding(
      RecyclerVODListAdapter2.ViewHolderContent target, View source) {
    this.target = target;

    target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerVODListAdapter2.ViewHolderContent target = this.target;
    // Only the first unbind gets past this check; it nulls target before the fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgviewIcon = null;
    target.mTextviewName = null;
  }
}
