/*
 * Drives one Facebook InterstitialAd through the base cycle, mapping displayed and dismissed onto
 * onDisplayed and onClosed; the placement id serves as the unit id in log lines.
 */
package com.lordavia.ad.service.facebookad;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.lordavia.ad.service.BaseInterstitialAdService;

/**
 * Facebook interstitials of one placement; the first one loads as soon as the service is made.
 */
public class InterstitialAdService extends BaseInterstitialAdService {
	private final InterstitialAd interstitialAd;

	/**
	 * No test device is added here; only what other Facebook services put into AdSettings applies.
	 */
	public InterstitialAdService(Application application, String placementId) {
		super(application, placementId);
		interstitialAd = new InterstitialAd(application, placementId);
		// The listener is set before the first load, so the constructor's load reports to onLoaded
		// or onFailed.
		interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
				onLoaded();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				onFailed(adError.getErrorMessage());
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				onDisplayed();
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				onClosed();
			}

			@Override
			public void onAdClicked(Ad ad) {
				onClicked();
			}
		});
		load();
	}

	@Override
	protected void load() {
		interstitialAd.loadAd();
	}

	@Override
	protected boolean isLoaded() {
		return interstitialAd.isAdLoaded();
	}

	@Override
	protected void show() {
		interstitialAd.show();
	}
}
