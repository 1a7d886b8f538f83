/*
 * Lists news articles scraped from the category page whose URL is in the arguments under
 * "URL_NEWS_PARAM". initViews configures the recycler view, then loadNews starts NewsListLoadTask.
 * The task publishes one NewsItem per article link, and onProgressUpdate appends each item to
 * items on the main thread. When the task ends, setupAdapter wraps items in a RecyclerNewsAdapter.
 * A tap passes through TimedInterstitialManager and then replaces the container with
 * NewsDetailFragment2 for that item's URL.
 */
package com.d3s.s3denglish.fragment.News;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.entity.NewsItem;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.d3s.s3denglish.fragment.News.adapter.RecyclerNewsAdapter;
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

public class NewsListFragment2 extends BaseBindingFragment {
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String newsUrl = "";
    /**
     * Declared as Object but filled here only with NewsItem, which the cast in onItemClick relies
     * on.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Null until the task finishes, so the recycler view first gets no adapter.
     */
    private RecyclerNewsAdapter adapter;

    /**
     * Streams items through publishProgress instead of returning a list; the return type is Void.
     */
    private class NewsListLoadTask extends AsyncTask<String, NewsItem, Void> {

        @Override
        protected Void doInBackground(String... params) {
            try {
                // Unlike the detail fragments, this connect sets no explicit timeout.
                Document doc = Jsoup.connect(params[0]).userAgent("Mozilla").get();
                // Without this grid list nothing is published, not even the top story.
                Element contentList = doc.select("ul[class=penci-wrapper-data penci-grid]").first();
                if (contentList != null) {
                    // The top story is published before the grid items, so it becomes position 0.
                    Element topNews = doc.select("section[class=grid-style grid-overlay]").first();
                    if (topNews != null) {
                        Element thumbnail = topNews.selectFirst("div[class=thumbnail]");
                        if (thumbnail != null) {
                            Node a = thumbnail.selectFirst("a[href]");
                            if (a != null) {
                                NewsItem newsItem = new NewsItem();
                                // data-src is read instead of src for the image URL.
                                newsItem.setUrl(a.attr("href"));
                                newsItem.setTitle(a.attr("title"));
                                newsItem.setImgUrl(a.attr("data-src"));
                                // Queues the item for onProgressUpdate on the main thread.
                                publishProgress(newsItem);
                            }
                        }
                    }
                    // Exact class match: list items whose class attribute differs in any way are
                    // skipped.
                    Elements contents = contentList.select("li[class=list-post pclist-layout]");
                    for (Element content : contents) {
                        Element thumbnail = content.selectFirst("div[class=thumbnail]");
                        if (thumbnail != null) {
                            Node a = thumbnail.selectFirst("a[href]");
                            if (a != null) {
                                NewsItem newsItem = new NewsItem();
                                newsItem.setUrl(a.attr("href"));
                                newsItem.setTitle(a.attr("title"));
                                newsItem.setImgUrl(a.attr("data-src"));
                                publishProgress(newsItem);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Items published before the failure are kept and still shown.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs even after a failure, showing whatever items arrived, possibly none.
            setupAdapter();
        }

        @Override
        protected void onProgressUpdate(NewsItem... items) {
            // Each publishProgress call passes exactly one item, so only items[0] is read.
            NewsListFragment2.this.items.add(items[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void setupAdapter() {
        // The adapter shares the items list, so click positions index straight into it.
        adapter = new RecyclerNewsAdapter(items);
        adapter.setOnItemClickListener((view, position) -> {
            NewsListFragment2.this.onItemClick(view, position);
        });
        recyclerView.setAdapter(adapter);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            // adapter is still null on the first setup; the real adapter is set later in
            // setupAdapter.
            recyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            Log.e("NewsListFragment2", ex.getMessage());
        }
        // Sits outside the try, so loading starts even if the layout setup threw.
        loadNews();
    }

    private void onItemClick(View view, int position) {
        NewsItem newsItem = (NewsItem) items.get(position);
        // openDetail runs as the manager's callback, so navigation waits for the interstitial
        // step.
        TimedInterstitialManager.getInstance().showWithInterval(() -> openDetail(newsItem), getActivity());
    }

    private void openDetail(NewsItem newsItem) {
        FragmentNavigator.getInstance().replaceFragment(getFragmentManager(), NewsDetailFragment2.newInstance(newsItem.getUrl()), R.id.frameLayout_container, true);
    }

    private void loadNews() {
        try {
            // Clears earlier results so that a repeated load does not duplicate items.
            if (items.size() > 0) {
                items.clear();
            }
            Bundle bundle = getArguments();
            if (bundle != null) {
                // newsUrl becomes null if the bundle lacks the key. Without arguments, no task
                // starts and the progress bar stays in its layout state.
                newsUrl = bundle.getString("URL_NEWS_PARAM");
                new NewsListLoadTask().execute(newsUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The bundle is used as the arguments directly; NewsMainFragment builds it with
     * "URL_NEWS_PARAM".
     */
    public static NewsListFragment2 newInstance(Bundle data) {
        NewsListFragment2 fragment = new NewsListFragment2();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupRecyclerView();
    }
}
