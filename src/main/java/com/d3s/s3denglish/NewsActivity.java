/*
 * News category menu with six buttons, each mapped to a listing URL. That URL is passed to
 * NewsListActivity under the key URL_PARAM. Clicks arrive through the binding class, which routes
 * all six buttons to the same onClick.
 */
package com.d3s.s3denglish;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnVN)
    Button btnVN;
    @BindView(R.id.btnTheGioi)
    Button btnTheGioi;
    @BindView(R.id.btnBBC2)
    Button btnBBC2;
    @BindView(R.id.btnEconomist)
    Button btnEconomist;
    @BindView(R.id.btnKHCN)
    Button btnKHCN;
    @BindView(R.id.btnKinhTe)
    Button btnKinhTe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        initLayout();
    }

    @Override
    public void initAds() {

    }

    /**
     * Toolbar and navigation errors are logged and skipped, so window and loading setup still run.
     */
    private void initLayout() {
        try {
            setupToolbar();
            setupNavigation();
        } catch (Exception e) {
            Log.e("NewsActivity", e.getMessage());
        }
        setupWindow();
        setupLoading();
    }

    @OnClick({R.id.btnVN, R.id.btnTheGioi, R.id.btnBBC2, R.id.btnEconomist, R.id.btnKHCN, R.id.btnKinhTe})
    public void onClick(View source) {
        Bundle bundle = new Bundle();
        String url = "";
        // The default branch serves btnKinhTe and any other id. A new button added to the OnClick
        // list without its own case therefore opens this last listing.
        switch (source.getId()) {
            case R.id.btnVN:
                url = "https://baosongngu.com/chuyen-muc/vn/";
                break;
            case R.id.btnTheGioi:
                url = "https://baosongngu.com/chuyen-muc/world/";
                break;
            case R.id.btnBBC2:
                url = "https://baosongngu.com/chuyen-muc/bbc/";
                break;
            case R.id.btnEconomist:
                url = "https://baosongngu.com/chuyen-muc/bao-economist/";
                break;
            case R.id.btnKHCN:
                url = "http://cep.com.vn/news/khoa-hoc-cong-nghe";
                break;
            default:
                url = "http://cep.com.vn/news/kinh-te-thuong-mai";
                break;
        }
        bundle.putString("URL_PARAM", url);
        // The URL travels in a Bundle handed to openActivity together with the target class.
        this.openActivity(this, NewsListActivity.class, bundle);
    }
}
