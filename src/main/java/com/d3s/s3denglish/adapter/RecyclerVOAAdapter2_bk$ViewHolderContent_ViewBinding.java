/*
 * Assigns the icon and name views of a RecyclerVOAAdapter2_bk$ViewHolderContent from its row view,
 * and nulls them on unbind so the holder no longer refers to those views.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerVOAAdapter2_bk$ViewHolderContent_ViewBinding implements Unbinder {
  private RecyclerVOAAdapter2_bk$ViewHolderContent target;

  public RecyclerVOAAdapter2_bk$ViewHolderContent_ViewBinding(
      RecyclerVOAAdapter2_bk$ViewHolderContent target, View source) {
    this.target = target;

    target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerVOAAdapter2_bk$ViewHolderContent target = this.target;
    // The target is cleared before the fields, so any later unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgviewIcon = null;
    target.mTextviewName = null;
  }
}
