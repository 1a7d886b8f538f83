/*
 * Finds SearchDetailActivity's speech button, three text views and ad container by id in the given
 * root, and sends the button's clicks to target.onClick. Every lookup is required, so a layout
 * without one of these ids fails at bind time. unbind clears the fields and detaches the listener.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View speechButtonView;

  public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_speech, "field 'mButtonSpeech' and method 'onClick'");
    target.mButtonSpeech = Utils.castView(view, R.id.button_speech, "field 'mButtonSpeech'", ImageButton.class);
    speechButtonView = view;
    // The debouncing listener ignores a second click that comes too soon, so a quick double tap
    // asks the engine to speak only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSword = Utils.findRequiredViewAsType(source, R.id.tv_sword, "field 'mTvSword'", TextView.class);
    target.mTvSphonotic = Utils.findRequiredViewAsType(source, R.id.tv_sphonotic, "field 'mTvSphonotic'", TextView.class);
    target.mTvSmeanings = Utils.findRequiredViewAsType(source, R.id.tv_smeanings, "field 'mTvSmeanings'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.fb_banner_container, "field 'adContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonSpeech = null;
    target.mTvSword = null;
    target.mTvSphonotic = null;
    target.mTvSmeanings = null;
    target.adContainer = null;

    speechButtonView.setOnClickListener(null);
    speechButtonView = null;
  }
}
