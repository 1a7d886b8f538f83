/*
 * Declares a fragment whose recycler view and loading progress bar fields
 * NewsListFragment_ViewBinding fills; it adds no methods of its own.
 */
package com.d3s.s3denglish.fragment.News;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;

public class NewsListFragment extends BaseBindingFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;

}
