/*
 * Shows the English text of a page. The URL comes from arguments under "URL_PARAM", and onCreate
 * reads it into articleUrl. initViews starts EnglishLoadTask, which collects the p elements inside
 * the div with id "english" in the background. On the main thread each paragraph becomes either an
 * ImageView or a plain TextView, appended in order to mLinearLayout. The first entry gets title
 * styling if it holds no image.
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

public class NewsEnFragment2 extends BaseBindingFragment {
    @BindView(R.id.progressBar_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.nestScrollView)
    NestedScrollView mNestScrollView;
    /**
     * Null when the fragment has no arguments.
     */
    private String articleUrl;
    /**
     * Returns the paragraph list, or null when the page fails to load or has no "english" div.
     */
    private class EnglishLoadTask extends AsyncTask<String, Void, Elements> {
        @Override
        protected Elements doInBackground(String... params) {
            Elements englishContent = null;
            try {
                // Times out after 6000 ms. Any failure is printed and returns null.
                Document document = Jsoup.connect(params[0]).userAgent("Mozilla").timeout(6000).get();
                Element content = document.select("div#english").first();
                if (content != null) {
                    // select("p") finds paragraphs at any depth inside the div.
                    englishContent = content.select("p");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return englishContent;
        }

        @Override
        protected void onPostExecute(Elements result) {
            super.onPostExecute(result);
            try {
                if (result != null) {
                    // With no context the method returns early and the progress bar stays visible.
                    if (getContext() == null || getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) == null) {
                        return;
                    }
                    // The index i is used both to read each element and to style only the first
                    // one.
                    for (int i = 0; i < result.size(); i++) {
                        int imgSize = result.get(i).select("img").size();
                        // Any paragraph holding an img is shown as its first image alone, and its
                        // text is not shown.
                        if (imgSize > 0) {
                            ImageView imageView = new ImageView(getContext());
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            imgParams.setMargins(10, 5, 10, 5);
                            imageView.setLayoutParams(imgParams);
                            imageView.setAdjustViewBounds(true);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            String imgSrc = result.get(i).select("img").first().attr("src");
                            if (imgSrc.startsWith("/")) {
                                // relative image paths are resolved against the site root
                                imgSrc = "http://cep.com.vn" + result.get(i).select("img").first().attr("src");
                                com.bumptech.glide.Glide.with(NewsEnFragment2.this)
                                        .load(imgSrc)
                                        .thumbnail(1.0f)
                                        .into(imageView);
                            } else {
                                com.bumptech.glide.Glide.with(NewsEnFragment2.this)
                                        .load(imgSrc)
                                        .thumbnail(1.0f)
                                        .into(imageView);
                            }
                            mLinearLayout.addView(imageView);
                        } else {
                            TextView txtTitle = new TextView(getContext());
                            LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            txtParams.setMargins(10, 5, 10, 5);
                            txtTitle.setLayoutParams(txtParams);
                            // Only index 0 is styled, and only if it holds no image; if the first
                            // paragraph is an image, no paragraph gets the title color and size.
                            if (i == 0) {
                                txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.green4));
                                txtTitle.setTextSize(14);
                            }
                            // text() drops all markup, so links and inline formatting in the
                            // paragraph are shown as plain text.
                            txtTitle.setText(result.get(i).text());
                            mLinearLayout.addView(txtTitle);
                        }
                    }
                    // Returns to the top once every paragraph view has been added.
                    mNestScrollView.smoothScrollTo(0, 0);
                }
                // Still hides the bar when result is null.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Called on the main thread before the background fetch starts.
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void loadArticle() {
        // A fresh task per call, since an AsyncTask can execute only once.
        new EnglishLoadTask().execute(articleUrl);
    }

    /**
     * Stores url under "URL_PARAM", the key that onCreate reads back into articleUrl.
     */
    public static NewsEnFragment2 newInstance(String url) {
        // A lone URL argument; no title key is stored.
        NewsEnFragment2 fragment = new NewsEnFragment2();
        Bundle args = new Bundle();
        args.putString("URL_PARAM", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The form NewsMainFragment2 calls: the page has no title view, so the title is not shown.
     */
    public static NewsEnFragment2 newInstance(String url, String title) {
        return newInstance(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_vn2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Loading begins whenever the base class calls initViews.
        loadArticle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Reads the same key that newInstance writes.
            articleUrl = getArguments().getString("URL_PARAM");
        }
    }
}
