/*
 * Binds the four views of a news list row to a RecyclerNewsAdapter.ViewHolderContent and releases
 * them again. The constructor looks each view up by id in the row's root view and casts it to the
 * expected widget type. unbind nulls the same fields, so it must run after the constructor and
 * only once.
 */
package com.d3s.s3denglish.fragment.News.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class RecyclerNewsAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private RecyclerNewsAdapter.ViewHolderContent target;

  public RecyclerNewsAdapter$ViewHolderContent_ViewBinding(RecyclerNewsAdapter.ViewHolderContent target, View source) {
    this.target = target;

    target.mImgviewIcon = Utils.findRequiredViewAsType(source, R.id.imgview_icon, "field 'mImgviewIcon'", ImageView.class);
    target.mTextviewName = Utils.findRequiredViewAsType(source, R.id.txtview_title, "field 'mTextviewName'", TextView.class);
    target.mTextviewDate = Utils.findRequiredViewAsType(source, R.id.txtview_date, "field 'mTextviewDate'", TextView.class);
    target.mTextviewLevel = Utils.findRequiredViewAsType(source, R.id.txtview_level, "field 'mTextviewLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerNewsAdapter.ViewHolderContent target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgviewIcon = null;
    target.mTextviewName = null;
    target.mTextviewDate = null;
    target.mTextviewLevel = null;
  }
}
