/*
 * An interstitial tied to a host Activity that can be preloaded, shown with or without a listener,
 * and destroyed.
 */
package com.lordavia.ad.api;

import android.app.Activity;

/**
 * 开屏全屏广告
 */
public interface SplashInterstitialAd extends InterstitialAd{
    public void showSplash(Activity adActivity);
    public void showSplash(Activity adActivity, InterstitialAdListener l);
    public void preloadSplash(Activity adActivity);
    public void destroySplash(Activity adActivity);
}
