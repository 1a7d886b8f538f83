/*
 * Menu screen of news sources. initView fills the heading texts. Six buttons send their clicks to
 * onClick, which opens a fragment for the chosen source or topic. The two English sources open a
 * NewsEnFragment2 with a feed URL and a name; the four other buttons open a NewsVnFragment2 with a
 * topic constant.
 */
package com.d3s.s3denglish.fragment.News;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;

public class NewsMainFragment2 extends BaseBindingFragment {
	/**
	 * Three of the six clicked buttons are held as fields; btnKHCN, btnKinhTe and btnEconomist get
	 * only a click listener in the binding class.
	 */
	@BindView(R.id.btnBBC)
	Button btnBBC;
	@BindView(R.id.btnTheGioi)
	Button btnTheGioi;
	@BindView(R.id.btnVietNam)
	Button btnVietNam;
	@BindView(R.id.tvwLession_Main)
	TextView tvwLessionMain;
	@BindView(R.id.tvwWords_Main)
	TextView tvwWordsMain;

	public NewsMainFragment2() {
		// Required empty public constructor
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_news_main2;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// tvwTitle, tvwLession and tvwWords are not declared here, so they come from
		// BaseBindingFragment or its ancestors.
		tvwTitle.setText(R.string.h_news);
		tvwLession.setText(R.string.cap_learning);
		tvwLessionMain.setText(R.string.h_news);

		tvwWords.setVisibility(View.VISIBLE);
		tvwWords.setText(R.string.words_main);
		tvwWordsMain.setText(R.string.words_main);
	}

	/**
	 * Every id listed here must have a case below; an id with no case is ignored.
	 */
	@OnClick({R.id.btnBBC, R.id.btnTheGioi, R.id.btnVietNam, R.id.btnKHCN, R.id.btnKinhTe, R.id.btnEconomist})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnBBC:
				// The English sources take their feed address and display name from string
				// resources.
				openFragment(NewsEnFragment2.newInstance(getString(R.string.BBCNodeRSSurl), getString(R.string.BBC)));
				break;
			case R.id.btnEconomist:
				openFragment(NewsEnFragment2.newInstance(getString(R.string.EconomistRSSurl), getString(R.string.Economist)));
				break;
			case R.id.btnTheGioi:
				// The topic constant becomes the page address that NewsVnFragment2 downloads; its
				// two-argument factory discards the title.
				openFragment(NewsVnFragment2.newInstance(Global.AN_PARAM_TOP_TOPIC, getString(R.string.h_news)));
				break;
			case R.id.btnVietNam:
				openFragment(NewsVnFragment2.newInstance(Global.AN_PARAM_VIETNAM_TOPIC, getString(R.string.h_vietnam)));
				break;
			case R.id.btnKHCN:
				openFragment(NewsVnFragment2.newInstance(Global.AN_PARAM_SCIENTIFIC_TOPIC, getString(R.string.h_science)));
				break;
			case R.id.btnKinhTe:
				openFragment(NewsVnFragment2.newInstance(Global.AN_PARAM_ECONOMIC_TOPIC, getString(R.string.h_economi)));
				break;
		}
	}
}
