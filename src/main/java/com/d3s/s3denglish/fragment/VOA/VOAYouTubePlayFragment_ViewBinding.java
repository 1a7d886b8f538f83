/*
 * When constructed, fills the fragment's RecyclerView from its root view, throwing if the id is
 * missing or is not a RecyclerView. The field is nulled on the one allowed unbind, and a second
 * unbind throws.
 */
package com.d3s.s3denglish.fragment.VOA;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class VOAYouTubePlayFragment_ViewBinding implements Unbinder {
    private VOAYouTubePlayFragment target;

    public VOAYouTubePlayFragment_ViewBinding(VOAYouTubePlayFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VOAYouTubePlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
