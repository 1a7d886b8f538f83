/*
 * Connects NewsEnFragment2's scroll view, linear layout and progress bar fields to views found by
 * id in the inflated layout. unbind clears all three. Clearing target means the binding can be
 * released only once; a second unbind throws.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsEnFragment2_ViewBinding implements Unbinder {
  private NewsEnFragment2 target;

  public NewsEnFragment2_ViewBinding(NewsEnFragment2 target, View source) {
    this.target = target;

    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mNestScrollView'", NestedScrollView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsEnFragment2 target = this.target;
    // target is already null if unbind ran before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestScrollView = null;
    target.mLinearLayout = null;
    target.mProgressBar = null;
  }
}
