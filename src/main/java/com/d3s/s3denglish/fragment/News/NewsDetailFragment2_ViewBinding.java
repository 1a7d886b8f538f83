/*
 * Binds and releases NewsDetailFragment2's scroll view, linear layout and progress bar. The
 * constructor looks up each view by id in the inflated layout and assigns it to the matching
 * field. unbind sets all three fields to null. Because target is cleared, a second unbind throws.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsDetailFragment2_ViewBinding implements Unbinder {
  private NewsDetailFragment2 target;

  public NewsDetailFragment2_ViewBinding(NewsDetailFragment2 target, View source) {
    this.target = target;

    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mNestScrollView'", NestedScrollView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment2 target = this.target;
    // Guards against a repeated unbind; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestScrollView = null;
    target.mLinearLayout = null;
    target.mProgressBar = null;
  }
}
