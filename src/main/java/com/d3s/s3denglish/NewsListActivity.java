/*
 * News list screen. It sets up the toolbar, a vertical fixed-size recycler, the window and a
 * loading view, then calls loadExtras. The recycler receives whatever newsAdapter holds at the
 * moment initLayout runs, and newsItems starts as an empty list.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.entity.NewsItem;
import com.d3s.s3denglish.fragment.News.adapter.RecyclerNewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar mProgressBar;

    private RecyclerNewsAdapter newsAdapter;
    private List<NewsItem> newsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        initLayout();
    }

    @Override
    public void initAds() {

    }

    /**
     * A failure in toolbar or recycler setup is logged and stops the remaining steps inside the
     * try. setupWindow, setupLoading and loadExtras still run after it.
     */
    private void initLayout() {
        try{
            setupToolbar();
            setupNavigation();
            // Tells the recycler that adapter content changes do not alter its own size, so it can
            // skip re-measuring when items change.
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(newsAdapter);
        }catch (Exception e){
            Log.e("NewsListActivity", e.getMessage());
        }
        setupWindow();
        setupLoading();
        loadExtras();
    }
    private void loadExtras() {

    }
}
