/*
 * Wires the news menu's toolbar and six buttons into NewsActivity and routes every button click to
 * its single onClick. For each button, the constructor finds the view, casts it into the
 * activity's field, keeps the raw view and sets a debouncing listener. unbind reverses this: it
 * nulls the activity's fields first, then removes each listener through the kept view.
 */
package com.d3s.s3denglish;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar and six buttons. Each button view is also kept in its own field so unbind can
 * detach its listener.
 */
public class NewsActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, but the listeners call the constructor's target parameter. Clicks
     * therefore reach the activity until the listeners themselves are removed.
     */
    private NewsActivity target;
    private View btnVNView;
    private View btnTheGioiView;
    private View btnBBC2View;
    private View btnEconomistView;
    private View btnKHCNView;
    private View btnKinhTeView;

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        View view = Utils.findRequiredView(source, R.id.btnVN, "field 'btnVN' and method 'onClick'");
        target.btnVN = Utils.castView(view, R.id.btnVN, "field 'btnVN'", Button.class);
        btnVNView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap opens the list
        // screen only once. It passes the clicked view so that onClick can tell the buttons apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same four steps repeat for each remaining button, reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.btnTheGioi, "field 'btnTheGioi' and method 'onClick'");
        target.btnTheGioi = Utils.castView(view, R.id.btnTheGioi, "field 'btnTheGioi'", Button.class);
        btnTheGioiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBBC2, "field 'btnBBC2' and method 'onClick'");
        target.btnBBC2 = Utils.castView(view, R.id.btnBBC2, "field 'btnBBC2'", Button.class);
        btnBBC2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEconomist, "field 'btnEconomist' and method 'onClick'");
        target.btnEconomist = Utils.castView(view, R.id.btnEconomist, "field 'btnEconomist'", Button.class);
        btnEconomistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnKHCN, "field 'btnKHCN' and method 'onClick'");
        target.btnKHCN = Utils.castView(view, R.id.btnKHCN, "field 'btnKHCN'", Button.class);
        btnKHCNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnKinhTe, "field 'btnKinhTe' and method 'onClick'");
        target.btnKinhTe = Utils.castView(view, R.id.btnKinhTe, "field 'btnKinhTe'", Button.class);
        btnKinhTeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        // A second call throws here before touching the kept views, which the first call already
        // set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.btnVN = null;
            target.btnTheGioi = null;
            target.btnBBC2 = null;
            target.btnEconomist = null;
            target.btnKHCN = null;
            target.btnKinhTe = null;
            // Listeners are removed through the kept views because the activity's button fields
            // were nulled just above. Without this step the views would keep calling onClick on
            // the activity.
            btnVNView.setOnClickListener(null);
            btnVNView = null;
            btnTheGioiView.setOnClickListener(null);
            btnTheGioiView = null;
            btnBBC2View.setOnClickListener(null);
            btnBBC2View = null;
            btnEconomistView.setOnClickListener(null);
            btnEconomistView = null;
            btnKHCNView.setOnClickListener(null);
            btnKHCNView = null;
            btnKinhTeView.setOnClickListener(null);
            btnKinhTeView = null;
        }
    }
}
