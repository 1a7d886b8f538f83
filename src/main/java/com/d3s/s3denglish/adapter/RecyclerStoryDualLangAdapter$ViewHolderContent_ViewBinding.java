/*
 * Binds the icon ImageView and name TextView of a RecyclerStoryDualLangAdapter.ViewHolderContent
 * from its row view, and sets both fields to null on unbind.
 */
package com.d3s.s3denglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerStoryDualLangAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private RecyclerStoryDualLangAdapter.ViewHolderContent target;

  public RecyclerStoryDualLangAdapter$ViewHolderContent_ViewBinding(
      RecyclerStoryDualLangAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // These lookups throw if the row layout lacks either id or holds a view of another type, so a
    // successful bind never leaves a field null.
    target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_channelicon, "field 'mImgviewIcon'", ImageView.class);
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_channelname, "field 'mTextviewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerStoryDualLangAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgviewIcon = null;
    target.mTextviewName = null;
  }
}
