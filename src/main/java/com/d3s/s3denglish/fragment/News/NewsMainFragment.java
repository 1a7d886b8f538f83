/*
 * Offers news category buttons. A click builds an arguments bundle holding the category page URL,
 * passes through TimedInterstitialManager, and then replaces the container with a
 * NewsListFragment2 for that URL.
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
import com.d3s.s3denglish.manager.FragmentNavigator;
import com.d3s.s3denglish.manager.TimedInterstitialManager;

public class NewsMainFragment extends BaseBindingFragment {
    /**
     * Read from the system property "news.base.url", falling back to the default. Category paths
     * are appended with no separator, so the value must end with "/".
     */
    private final String newsBaseUrl = System.getProperty("news.base.url", "https://baosongngu.vn/");
    @BindView(R.id.tvwLession_Main)
    TextView tvwLessionMain;
    @BindView(R.id.tvwWords_Main)
    TextView tvwWordsMain;
    @BindView(R.id.btnVN)
    Button btnVN;
    @BindView(R.id.btnBBC2)
    Button btnBBC2;
    @BindView(R.id.btnEconomist)
    Button btnEconomist;
    @BindView(R.id.btnTheGioi)
    Button btnTheGioi;

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @OnClick({R.id.btnVN, R.id.btnTheGioi, R.id.btnBBC2, R.id.btnEconomist, R.id.btnKHCN, R.id.btnKinhTe})
    public void onClick(View v) {
        Bundle data = new Bundle();
        // NewsListFragment2 reads only "URL_NEWS_PARAM" from this bundle.
        data.putInt("module", 7);
        switch (v.getId()) {
            case R.id.btnBBC2:
                data.putString("URL_NEWS_PARAM", newsBaseUrl + "chuyen-muc/bbc");
                // The lambda captures this bundle, and the list opens only when the manager runs
                // it.
                TimedInterstitialManager.getInstance().showWithInterval(() -> openNewsList(data), getActivity());
                break;
            case R.id.btnEconomist:
                data.putString("URL_NEWS_PARAM", newsBaseUrl + "chuyen-muc/bao-economist");
                TimedInterstitialManager.getInstance().showWithInterval(() -> openNewsList(data), getActivity());
                break;
            case R.id.btnTheGioi:
                data.putString("URL_NEWS_PARAM", newsBaseUrl + "chuyen-muc/world");
                TimedInterstitialManager.getInstance().showWithInterval(() -> openNewsList(data), getActivity());
                break;
            default:
                data.putString("URL_NEWS_PARAM", newsBaseUrl + "chuyen-muc/vn");
                TimedInterstitialManager.getInstance().showWithInterval(() -> openNewsList(data), getActivity());
                break;
        }
    }

    private void openNewsList(Bundle data) {
        // The bundle becomes the new fragment's arguments unchanged.
        FragmentNavigator.getInstance().replaceFragment(getFragmentManager(), NewsListFragment2.newInstance(data), R.id.frameLayout_container, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_main;
    }

    /**
     * Takes no arguments and sets none.
     */
    public static NewsMainFragment newInstance() {
        NewsMainFragment fragment = new NewsMainFragment();
        return fragment;
    }
}
