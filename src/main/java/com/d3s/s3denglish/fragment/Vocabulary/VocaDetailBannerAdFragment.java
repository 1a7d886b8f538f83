/*
 * Fragment whose only own member is a banner AdView, injected from the adView id by its view
 * binding.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import butterknife.BindView;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.fragment.BaseBindingFragment;
import com.google.android.gms.ads.AdView;

public class VocaDetailBannerAdFragment extends BaseBindingFragment {

    @BindView(R.id.adView)
    AdView mAdView;

}
