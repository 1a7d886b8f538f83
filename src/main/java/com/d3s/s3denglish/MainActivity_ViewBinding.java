/*
 * Binds the home screen's floating button, grid and banner container from an inflated layout into
 * the activity's fields, and unbind nulls them. Each lookup throws if its id is missing or the
 * view has a different type, and unbind throws when called a second time.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.fb_banner_container, "field 'adContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared first, which is what makes any repeat call
            // fail the null check above.
            this.target = null;
            target.mFab = null;
            target.mGridView = null;
            target.adContainer = null;
        }
    }
}
