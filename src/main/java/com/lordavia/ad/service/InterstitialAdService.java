/*
 * Drives one AdMob InterstitialAd through the base cycle: AdMob's loaded, failed, opened, closed
 * and clicked callbacks map onto the base's hooks, with opened standing for displayed.
 */
package com.lordavia.ad.service;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitials of one unit; the first one loads as soon as the service is made.
 */
public class InterstitialAdService extends BaseInterstitialAdService {
	private final InterstitialAd interstitialAd;

	public InterstitialAdService(Application application, String unitId) {
		super(application, unitId);
		interstitialAd = new InterstitialAd(application);
		interstitialAd.setAdUnitId(unitId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				onLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				onFailed("error " + errorCode);
			}

			@Override
			public void onAdOpened() {
				onDisplayed();
			}

			@Override
			public void onAdClosed() {
				onClosed();
			}

			@Override
			public void onAdClicked() {
				onClicked();
			}
		});
		// The first load starts only after the listener is set, so its result reaches onLoaded or
		// onFailed.
		load();
	}

	@Override
	protected void load() {
		// Always built with test mode off, whatever mode the factory was given.
		interstitialAd.loadAd(AdMobRequests.build(false, application));
	}

	@Override
	protected boolean isLoaded() {
		return interstitialAd.isLoaded();
	}

	@Override
	protected void show() {
		interstitialAd.show();
	}
}
