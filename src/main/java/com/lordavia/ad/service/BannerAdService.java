/*
 * Wraps one AdMob AdView in each AdBannerView the factory hands out. The unit id and first size
 * are fixed at creation, the size can be swapped later, and pause, resume and destroy go straight
 * to the AdMob view. Nothing is requested until loadAd, and a failed load is only logged, with no
 * callback to the caller.
 */
package com.lordavia.ad.service;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lordavia.ad.api.AdBannerView;
import com.lordavia.ad.api.AdLog;
import com.lordavia.ad.api.BannerAdFactory;

/**
 * AdMob banners: each AdBannerView holds one AdMob ad view.
 */
public class BannerAdService implements BannerAdFactory {
	/** By BannerAdSize code: AdMob's size of the same name. */
	private static final AdSize[] SIZES = {AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE,
			AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.SMART_BANNER};

	private final boolean testMode;
	private final Application application;

	public BannerAdService(boolean testMode, Application application) {
		this.testMode = testMode;
		this.application = application;
	}

	@Override
	public AdBannerView createBannerAdView(Context context, BannerAdSize bannerAdSize, final String adUnitId) {
		return new AdBannerView(context) {
			private final AdView adView = new AdView(context);

			{
				adView.setAdUnitId(adUnitId);
				// The BannerAdSize code indexes SIZES directly, so every code must lie in 0 to 5.
				adView.setAdSize(SIZES[bannerAdSize.getCode()]);
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						AdLog.logWarning("banner " + adUnitId + " failed to load: error " + errorCode);
					}
				});
				addView(adView);
			}

			@Override
			public void loadAd() {
				// Each load builds a fresh request from the testMode given to the service, using
				// the application context rather than the view's.
				adView.loadAd(AdMobRequests.build(testMode, application));
			}

			@Override
			public void setAdSize(BannerAdSize adSize) {
				adView.setAdSize(SIZES[adSize.getCode()]);
			}

			@Override
			public void pause() {
				adView.pause();
			}

			@Override
			public void resume() {
				adView.resume();
			}

			@Override
			public void destroy() {
				adView.destroy();
			}
		};
	}
}
