/*
 * A list screen that fetches the story list from the API off the main thread and handles the
 * result back on it. onCreate binds the views, then setupRecycler configures the toolbar and list,
 * runs the shared init steps and starts loadStories. The request's Disposable is kept in a
 * CompositeDisposable that releaseResources clears, so a response arriving after release is not
 * delivered.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d3s.s3denglish.fragment.StoryDual.adapter.RecyclerStoryDualLangAdapter2;
import com.d3s.s3denglish.network.model.StoryResponse;
import com.d3s.s3denglish.utils.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class StoryDualLangActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.progressBar_loading)
    ProgressBar mProgressBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private RecyclerStoryDualLangAdapter2 adapter;
    /**
     * Created in the constructor so it exists before onCreate and before any load adds to it.
     */
    private CompositeDisposable subscriptions;

    public StoryDualLangActivity() {
        this.subscriptions = new CompositeDisposable();
    }

    private void setupRecycler() {
        try {
            initToolbar();
            initHomeButton();
            mRecyclerView.setHasFixedSize(true);

            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.setAdapter(adapter);

        } catch (Exception ex) {
            // Failures while configuring the list are only logged; initCommon, initExtras and the
            // load still run.
            Log.e("StoryDualLangActivity", ex.getMessage());
        }

        initCommon();

        initExtras();

        loadStories();
    }

    private void onStoriesLoaded(final StoryResponse response) {
        showStories(response);
    }

    private void onLoadError(Throwable er) {
        showError(er);
    }

    private void loadStories() {
        // show loading progress bar
        mProgressBar.setVisibility(View.VISIBLE);
        // subscribeOn moves the request to the io scheduler, and observeOn brings both the result
        // and any error back to the main thread, where the handlers can touch views.
        Disposable disposable = ApiFactory.createService().getStoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> onStoriesLoaded(x), this::onLoadError);

        subscriptions.add(disposable);
    }

    private void showStories(final StoryResponse response) {}

    private void showError(Throwable er) {
        // Hides the progress bar that loadStories showed and prints the stack trace; no message
        // reaches the user.
        mProgressBar.setVisibility(View.INVISIBLE);
        er.printStackTrace();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_dual_lang);
        ButterKnife.bind(this);
        setupRecycler();
    }

    @Override
    public void releaseResources() {
        // clear disposes the pending request but keeps the container usable for later additions.
        subscriptions.clear();
    }
}
