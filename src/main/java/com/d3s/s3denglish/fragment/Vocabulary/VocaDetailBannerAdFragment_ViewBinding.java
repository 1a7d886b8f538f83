/*
 * Injects the banner AdView into a VocaDetailBannerAdFragment and clears it again. The constructor
 * throws if the source view has no adView child, and unbind nulls the field and throws if it is
 * called a second time.
 */
package com.d3s.s3denglish.fragment.Vocabulary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d3s.s3denglish.R;
import com.google.android.gms.ads.AdView;

public class VocaDetailBannerAdFragment_ViewBinding implements Unbinder {
  private VocaDetailBannerAdFragment target;

  public VocaDetailBannerAdFragment_ViewBinding(VocaDetailBannerAdFragment target, View source) {
    this.target = target;

    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    VocaDetailBannerAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
  }
}
