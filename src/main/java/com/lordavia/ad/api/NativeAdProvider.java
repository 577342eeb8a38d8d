/*
 * Supplies a native ad view for an AdPlacement. addInitAd registers placements ahead of time, and
 * a listener is told of loads and clicks.
 */
package com.lordavia.ad.api;

import android.view.View;

import com.lordavia.ad.api.model.AdPlacement;

/**
 * 原生广告提供者
 */

public interface NativeAdProvider {
    public interface NativeAdListener{
        public boolean onAdClicked(View view);

        public void onAdLoaded();
    }
    public View getAdView(AdPlacement ad, NativeAdListener nativeAdListener);
    public void addInitAd(AdPlacement ad);
}
