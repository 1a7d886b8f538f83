/*
 * Binds the TextView of StoryDualVnFragment by id from its root view, and clears it in unbind,
 * which fails if it is called a second time.
 */
package com.d3s.s3denglish.fragment.StoryDual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class StoryDualVnFragment_ViewBinding implements Unbinder {
  private StoryDualVnFragment target;

  public StoryDualVnFragment_ViewBinding(StoryDualVnFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryDualVnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
