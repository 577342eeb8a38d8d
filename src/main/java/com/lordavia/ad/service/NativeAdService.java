/*
 * Loads each AdMob native placement as a fresh AdView sized from the placement, then passes that
 * view, its failure or its click back to the base class.
 */
package com.lordavia.ad.service;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lordavia.ad.api.model.AdPlacement;

/**
 * AdMob native ads: each placement's view is an ad view of the placement's width and height.
 */
public class NativeAdService extends BaseNativeAdService {
	public NativeAdService(boolean testMode, Application application) {
		super(testMode, application);
	}

	@Override
	protected void load(final AdPlacement placement) {
		final AdView view = new AdView(application);
		// Width and height are taken as dp; on the default 320 dp screen the list placement is 304
		// by 80.
		view.setAdSize(new AdSize(placement.getWidth(), placement.getHeight()));
		view.setAdUnitId(placement.getUnitId());
		view.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				onLoaded(placement, view);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				onFailed(placement, "error " + errorCode);
			}

			@Override
			public void onAdClicked() {
				onClicked(placement, view);
			}
		});
		view.loadAd(AdMobRequests.build(testMode, application));
	}
}
