/*
 * Connects the NewsMainFragment layout to that fragment's fields and its onClick method. The
 * constructor finds each required view and casts the four buttons and two text views into the
 * target's fields. It gives six buttons debounced listeners, and each listener passes the clicked
 * view to target.onClick. The views carrying listeners are stored here for unbind, which nulls the
 * fields, detaches every listener and throws IllegalStateException if called twice.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsMainFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind.
	 */
	private NewsMainFragment target;

	private View btnVNView;

	private View btnTheGioiView;

	private View btnBBC2View;

	private View btnEconomistView;

	private View btnKHCNView;

	private View btnKinhTeView;

	public NewsMainFragment_ViewBinding(final NewsMainFragment target, View source) {
		this.target = target;

		View view;
		// Throws with this description if the layout has no btnVN, so a missing view fails when
		// the layout is bound, not later.
		view = Utils.findRequiredView(source, R.id.btnVN, "field 'btnVN' and method 'onClick'");
		target.btnVN = Utils.castView(view, R.id.btnVN, "field 'btnVN'", Button.class);
		btnVNView = view;
		// All six listeners call the same target.onClick, so that method must tell the buttons
		// apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Text views need no listener and have no matching View field here.
		target.tvwLessionMain = Utils.findRequiredViewAsType(source, R.id.tvwLession_Main, "field 'tvwLessionMain'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnTheGioi, "field 'btnTheGioi' and method 'onClick'");
		target.btnTheGioi = Utils.castView(view, R.id.btnTheGioi, "field 'btnTheGioi'", Button.class);
		btnTheGioiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvwWordsMain = Utils.findRequiredViewAsType(source, R.id.tvwWords_Main, "field 'tvwWordsMain'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnBBC2, "field 'btnBBC2' and method 'onClick'");
		target.btnBBC2 = Utils.castView(view, R.id.btnBBC2, "field 'btnBBC2'", Button.class);
		btnBBC2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Unlike NewsMainFragment2's binding, btnEconomist also gets a field on the target here.
		view = Utils.findRequiredView(source, R.id.btnEconomist, "field 'btnEconomist' and method 'onClick'");
		target.btnEconomist = Utils.castView(view, R.id.btnEconomist, "field 'btnEconomist'", Button.class);
		btnEconomistView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// btnKHCN and btnKinhTe are found only to get listeners; the target has no fields for
		// them.
		view = Utils.findRequiredView(source, R.id.btnKHCN, "method 'onClick'");
		btnKHCNView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnKinhTe, "method 'onClick'");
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
		NewsMainFragment target = this.target;
		// Guards against a second unbind, once target has been set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field set in the constructor is nulled here; dropping any of them would leave the
		// fragment holding an old view.
		target.btnVN = null;
		target.tvwLessionMain = null;
		target.btnTheGioi = null;
		target.tvwWordsMain = null;
		target.btnBBC2 = null;
		target.btnEconomist = null;

		// Each listener is removed before the stored view is dropped, since after nulling nothing
		// could reach it.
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
