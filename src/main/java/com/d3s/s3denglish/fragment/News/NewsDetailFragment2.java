/*
 * Shows one web article. The URL comes from the arguments that newInstance sets, and onCreate
 * copies it into articleUrl. initViews then starts ArticleLoadTask, which downloads and trims the
 * page off the main thread and builds the views on the main thread. The progress bar is shown
 * before the download and hidden after rendering. Views are built in code and appended to
 * mLinearLayout in page order: the title first, then one view per paragraph.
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
import androidx.core.text.HtmlCompat;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsDetailFragment2 extends BaseBindingFragment {
    @BindView(R.id.progressBar_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.nestScrollView)
    NestedScrollView mNestScrollView;
    /**
     * Stays null when the fragment has no arguments; the task then receives null as its URL.
     */
    private String articleUrl;

    /**
     * doInBackground returns the page's article element, or null on any failure. onPostExecute
     * turns that element into child views of mLinearLayout.
     */
    private class ArticleLoadTask extends AsyncTask<String, Void, Element> {
        @Override
        protected Element doInBackground(String... params) {
            Element article = null;
            try {
                // Waits at most 6000 ms. A network or parse exception is printed and leaves
                // article null.
                Document document = Jsoup.connect(params[0]).userAgent("Mozilla").timeout(6000).get();
                // Only the first article element is used; pages without one yield null.
                article = document.select("article").first();
                if (article != null) {
                    // Removes ins elements and divs whose id starts with "t-", so any paragraphs
                    // or images inside them are never rendered.
                    article.select("ins").remove();
                    article.select("div[id^=t-]").remove();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return article;
        }

        @Override
        protected void onPostExecute(Element result) {
            super.onPostExecute(result);
            try {
                // A null result adds no views, but the progress bar below is still hidden.
                if (result != null) {
                    // Returns early when the fragment has no context, for example after it is
                    // detached; in that case the progress bar is not hidden.
                    if (getContext() == null || getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) == null) {
                        return;
                    }
                    // Jsoup's [class=...] compares the whole attribute value, so an h2 whose
                    // classes are in another order, or that has extra classes, is not found and no
                    // title is shown.
                    Element heading = result.selectFirst("h2[class=penci-entry-title entry-title overlay-title]");
                    if (heading != null) {
                        Element title = heading.selectFirst("a");
                        // a heading without a link holds the title itself
                        if (title == null) title = heading;
                        TextView txtTitle = new TextView(getContext());
                        txtTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.green4));
                        txtTitle.setTextSize(14);
                        // html() gives the inner markup, and HtmlCompat turns it into styled text,
                        // so inline formatting in the title is kept.
                        txtTitle.setText(HtmlCompat.fromHtml(title.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        mLinearLayout.addView(txtTitle);
                    }
                    Element content = result.selectFirst("div[class=inner-post-entry entry-content]");
                    if (content != null) {
                        // getElementsByTag finds p elements at any depth under the content div,
                        // not just its direct children.
                        Elements paragraphs = content.getElementsByTag("p");
                        for (Element paragraph : paragraphs) {
                            // A paragraph with at least one img becomes a single ImageView of its
                            // first image, and any text in that paragraph is dropped.
                            int imgSize = paragraph.select("img").size();
                            if (imgSize > 0) {
                                ImageView imageView = new ImageView(getContext());
                                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The margins are raw pixels (left 10, top 5, right 10, bottom 5),
                                // so they do not scale with screen density.
                                imgParams.setMargins(10, 5, 10, 5);
                                imageView.setLayoutParams(imgParams);
                                imageView.setAdjustViewBounds(true);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                String imgSrc = paragraph.selectFirst("img").attr("src");
                                // Glide is tied to this fragment, so the load follows the
                                // fragment's lifecycle. thumbnail(1.0f) requests a thumbnail at
                                // full size. The src is passed as written, with no base URL added.
                                com.bumptech.glide.Glide.with(NewsDetailFragment2.this)
                                        .load(imgSrc)
                                        .thumbnail(1.0f)
                                        .into(imageView);
                                mLinearLayout.addView(imageView);
                            } else {
                                TextView txtTitle = new TextView(getContext());
                                LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                txtParams.setMargins(10, 5, 10, 5);
                                txtTitle.setLayoutParams(txtParams);
                                txtTitle.setText(HtmlCompat.fromHtml(paragraph.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                                mLinearLayout.addView(txtTitle);
                            }

                        }

                    }
                    // Scrolls back to the top after the views are appended, so the article starts
                    // at its title.
                    mNestScrollView.smoothScrollTo(0, 0);
                }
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
            // Runs on the main thread before doInBackground, so the bar appears before the
            // download starts.
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void loadArticle() {
        // Each call creates a new task, because an AsyncTask instance can run only once.
        // articleUrl becomes params[0].
        new ArticleLoadTask().execute(articleUrl);
    }

    /**
     * Stores url under "URL_PARAM", which onCreate reads back into articleUrl.
     */
    public static NewsDetailFragment2 newInstance(String url) {
        NewsDetailFragment2 fragment = new NewsDetailFragment2();
        Bundle args = new Bundle();
        args.putString("URL_PARAM", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_vn2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts the download each time the base class calls initViews.
        loadArticle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, articleUrl stays null.
        if (getArguments() != null) {
            articleUrl = getArguments().getString("URL_PARAM");
        }
    }
}
