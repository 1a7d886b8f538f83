/*
 * Binds VocaDetailWrapperFragment's ViewPager and close button by id and forwards debounced clicks
 * on the close button to its onClick. unbind nulls both fields and detaches the listener, and it
 * throws if the bindings were already cleared.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VocaDetailWrapperFragment_ViewBinding implements Unbinder {
  private VocaDetailWrapperFragment target;

  private View closeView;

  public VocaDetailWrapperFragment_ViewBinding(final VocaDetailWrapperFragment target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imageButtonClose, "field 'mImageButtonClose' and method 'onClick'");
    target.mImageButtonClose = Utils.castView(view, R.id.imageButtonClose, "field 'mImageButtonClose'", ImageButton.class);
    // Held separately so that unbind can still reach the button to detach its listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VocaDetailWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mImageButtonClose = null;

    // Detached after the fields are nulled so that a late click is no longer forwarded to the
    // fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
