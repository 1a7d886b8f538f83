/*
 * Binds the scroll view, the row container and the progress bar that NewsVnFragment2 uses for its
 * article list, and nulls them in unbind. No listeners are attached.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsVnFragment2_ViewBinding implements Unbinder {
	private NewsVnFragment2 target;

	public NewsVnFragment2_ViewBinding(NewsVnFragment2 target, View source) {
		this.target = target;

		target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mNestScrollView'", NestedScrollView.class);
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
		// After unbind this field is null, and the task's onPostExecute checks for that before
		// hiding the bar.
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'mProgressBar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		NewsVnFragment2 target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mNestScrollView = null;
		target.mLinearLayout = null;
		target.mProgressBar = null;
	}
}
