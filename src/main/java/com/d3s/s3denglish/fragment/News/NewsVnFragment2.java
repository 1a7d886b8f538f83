/*
 * Shows one article page as a vertical list of rows. onCreate reads the page address from the
 * URL_PARAM argument that newInstance stores, initView starts an ArticleLoadTask, and
 * onViewDestroyed cancels it. The task downloads the page with Jsoup off the main thread and takes
 * the p elements under the first div with id vietnamese. On the main thread it turns each element
 * into a Glide-loaded ImageView when it holds an img, or a TextView otherwise, and appends the row
 * to mLinearLayout.
 */
package com.d3s.s3denglish.fragment.News;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;

import androidx.core.content.ContextCompat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsVnFragment2 extends BaseBindingFragment {
	@BindView(R.id.nestScrollView)
	NestedScrollView mNestScrollView;
	@BindView(R.id.linearLayout)
	LinearLayout mLinearLayout;
	@BindView(R.id.progressBar_loading)
	ProgressBar mProgressBar;

	/**
	 * Set only in onCreate from the arguments, and stays null when none were given.
	 */
	private String url;
	private ArticleLoadTask loadTask;

	public NewsVnFragment2() {
		// Required empty public constructor
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_news_vn2;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		loadArticles();
	}

	private void loadArticles() {
		// A new task is made on each load, since an AsyncTask instance can be executed only once.
		loadTask = new ArticleLoadTask();
		loadTask.execute(url);
	}

	/**
	 * A load still running when the views go is cancelled; initView loads again with new views.
	 */
	@Override
	public void onViewDestroyed() {
		// cancel(true) interrupts the background thread, and AsyncTask then calls onCancelled, not
		// onPostExecute, so no rows are added to the old views.
		loadTask.cancel(true);
	}

	private class ArticleLoadTask extends AsyncTask<String, Void, Elements> {
		@Override
		protected Elements doInBackground(String... urls) {
			// null means nothing to show: the request or parsing failed, or the page lacks the
			// div.
			Elements items = null;

			try {
				// Connect and read may each block for up to 6000 ms. Any exception, including one
				// caused by a bad address, falls to the catch below.
				Document doc = Jsoup.connect(urls[0]).userAgent("Mozilla").timeout(6000).get();
				// Only the first matching div is used; its p descendants, in document order,
				// become the rows.
				Element element = doc.select("div#vietnamese").first();
				if (element != null) {
					items = element.select("p");
				}

			}
			catch (Exception e) {
				e.printStackTrace();
			}

			return items;
		}

		@Override
		protected void onPostExecute(Elements elements) {
			super.onPostExecute(elements);
			if (elements != null) {
				// Without an activity no row can be built, so the method returns before reaching
				// the progress-bar code, leaving the bar visible.
				if (getActivity() != null && getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) != null) {
					for (int i = 0; i < elements.size(); i++) {
						View childView = null;
						// A paragraph with any img becomes an image row that shows only its first
						// image; its text is not shown.
						if (elements.get(i).select("img").size() > 0) {
							ImageView imgvwChild = new ImageView(getActivity());
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							// Margins are in pixels: 10 left and right, 5 top and bottom.
							params.setMargins(10, 5, 10, 5);
							imgvwChild.setLayoutParams(params);
							imgvwChild.setAdjustViewBounds(true);
							imgvwChild.setScaleType(ImageView.ScaleType.FIT_XY);
							// relative image paths are resolved against the article host
							if (elements.get(i).select("img").first().attr("src").startsWith("/")) {
								com.bumptech.glide.Glide.with(NewsVnFragment2.this).load("http://cep.com.vn" + elements.get(i).select("img").first().attr("src")).thumbnail(1.0f).into(imgvwChild);
							}
							else {
								com.bumptech.glide.Glide.with(NewsVnFragment2.this).load(elements.get(i).select("img").first().attr("src")).thumbnail(1.0f).into(imgvwChild);
							}
							childView = imgvwChild;
						}
						else {
							TextView txtvwChild = new TextView(getActivity());
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							params.setMargins(10, 5, 10, 5);
							txtvwChild.setLayoutParams(params);

							// Only the first paragraph, when it is text, is set apart in green at
							// 14sp.
							if (i == 0) {
								txtvwChild.setTextColor(ContextCompat.getColor(getActivity(), R.color.green4));
								txtvwChild.setTextSize(14);
							}

							txtvwChild.setText(elements.get(i).text());
							childView = txtvwChild;
						}
						mLinearLayout.addView(childView);
					}
					// Scrolls back to the top once all rows have been added.
					mNestScrollView.smoothScrollTo(0, 0);
				}
				else {
					return;
				}
			}

			// The binding's unbind sets mProgressBar to null, so it is checked here.
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.GONE);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the main thread before doInBackground, showing the bar for the whole
			// download.
			mProgressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Fragment arguments are kept when the fragment is recreated, so url is restored from
			// them here.
			url = getArguments().getString("URL_PARAM");
		}
	}

	public static NewsVnFragment2 newInstance(String nodeUrl) {
		NewsVnFragment2 fragment = new NewsVnFragment2();
		Bundle args = new Bundle();
		// This key must match the one onCreate reads.
		args.putString("URL_PARAM", nodeUrl);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The form NewsMainFragment2 calls: the page has no title view, so the title is not shown.
	 */
	public static NewsVnFragment2 newInstance(String url, String title) {
		return newInstance(url);
	}
}
