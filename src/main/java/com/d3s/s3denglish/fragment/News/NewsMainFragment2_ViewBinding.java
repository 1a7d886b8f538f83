/*
 * Connects the NewsMainFragment2 layout to that fragment's fields and its single click handler.
 * The constructor looks up each required view in the inflated source and casts buttons and text
 * views into the target's fields. It also gives six buttons a DebouncingOnClickListener that
 * passes every click to target.onClick, which sorts the clicks by view id. The views that carry
 * listeners are kept here so that unbind can detach them. unbind clears all of this and may run
 * only once.
 */
package com.d3s.s3denglish.fragment.News;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;

public class NewsMainFragment2_ViewBinding implements Unbinder {
	/**
	 * Set until unbind and null afterwards; that null is how a second unbind is detected.
	 */
	private NewsMainFragment2 target;

	/**
	 * Kept even for buttons that have no field on the target, so that unbind can still remove
	 * their listeners.
	 */
	private View btnBBCView;

	private View btnTheGioiView;

	private View btnVietNamView;

	private View btnKHCNView;

	private View btnKinhTeView;

	private View btnEconomistView;

	public NewsMainFragment2_ViewBinding(final NewsMainFragment2 target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the layout lacks this id; the description string names the
		// field and the method in that error.
		view = Utils.findRequiredView(source, R.id.btnBBC, "field 'btnBBC' and method 'onClick'");
		target.btnBBC = Utils.castView(view, R.id.btnBBC, "field 'btnBBC'", Button.class);
		btnBBCView = view;
		// A DebouncingOnClickListener ignores clicks until its posted re-enable runs on the main
		// thread, so a fast double tap opens one fragment, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Text views get no listener, so no extra View reference is stored for them.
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
		view = Utils.findRequiredView(source, R.id.btnVietNam, "field 'btnVietNam' and method 'onClick'");
		target.btnVietNam = Utils.castView(view, R.id.btnVietNam, "field 'btnVietNam'", Button.class);
		btnVietNamView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// This button is looked up only to attach the listener; the target has no field for it.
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
		view = Utils.findRequiredView(source, R.id.btnEconomist, "method 'onClick'");
		btnEconomistView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		NewsMainFragment2 target = this.target;
		// A second call finds target already null and fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the target's fields as well as this object's own view references means neither
		// side holds the old layout after unbind.
		target.btnBBC = null;
		target.tvwLessionMain = null;
		target.btnTheGioi = null;
		target.tvwWordsMain = null;
		target.btnVietNam = null;

		// Each listener is removed before its reference is dropped, so a later click on these
		// views no longer reaches the fragment.
		btnBBCView.setOnClickListener(null);
		btnBBCView = null;
		btnTheGioiView.setOnClickListener(null);
		btnTheGioiView = null;
		btnVietNamView.setOnClickListener(null);
		btnVietNamView = null;
		btnKHCNView.setOnClickListener(null);
		btnKHCNView = null;
		btnKinhTeView.setOnClickListener(null);
		btnKinhTeView = null;
		btnEconomistView.setOnClickListener(null);
		btnEconomistView = null;
	}
}
