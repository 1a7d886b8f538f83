/*
 * Finds SearchActivity's annotated views by id in the given root and stores them in its fields,
 * and routes the toggle button's clicks to target.onClick. unbind reverses all of this. Each
 * lookup is required, so a missing id in the layout fails at bind time instead of leaving a field
 * null.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View toggleButtonView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.txtKeyword, "field 'mSearchBox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_toggle, "field 'mButtonToggle' and method 'onClick'");
    target.mButtonToggle = Utils.castView(view, R.id.button_toggle, "field 'mButtonToggle'", Button.class);
    toggleButtonView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a fast double tap
    // flips the search direction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.fb_banner_container, "field 'adContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchBox = null;
    target.mButtonToggle = null;
    target.adContainer = null;

    toggleButtonView.setOnClickListener(null);
    toggleButtonView = null;
  }
}
