/*
 * An interstitial that shows an already loaded ad and lets listeners be added or removed.
 */
package com.lordavia.ad.api;

public interface InterstitialAdProvider extends InterstitialAd {
    public void showLoadedAd();
    public void registerInterstitialAdListener(InterstitialAdListener interstitialAdListener);
    public void removeInterstitialAdListener(InterstitialAdListener interstitialAdListener);
}
