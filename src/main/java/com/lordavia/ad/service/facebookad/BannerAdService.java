/*
 * Hands out AdBannerViews that each hold one Facebook AdView, made for the unit id and a height
 * from SIZES. In test mode the device id goes into AdSettings, which is static, so it holds for
 * the Facebook ads made anywhere in the process.
 */
package com.lordavia.ad.service.facebookad;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lordavia.ad.api.AdBannerView;
import com.lordavia.ad.api.AdDeviceUtils;
import com.lordavia.ad.api.AdLog;
import com.lordavia.ad.api.BannerAdFactory;

/**
 * Facebook banners. A Facebook ad view's size is fixed when it is made, so setAdSize puts a new
 * one in its place; it has no pause or resume.
 */
public class BannerAdService implements BannerAdFactory {
	/** By BannerAdSize code: the nearest Facebook height, the ad taking the full width. */
	private static final AdSize[] SIZES = {AdSize.BANNER_HEIGHT_50, AdSize.BANNER_HEIGHT_90, AdSize.RECTANGLE_HEIGHT_250,
			AdSize.BANNER_HEIGHT_50, AdSize.BANNER_HEIGHT_90, AdSize.BANNER_HEIGHT_50};

	public BannerAdService(boolean testMode, Application application) {
		if (testMode) {
			AdSettings.addTestDevice(AdDeviceUtils.getDeviceId(application));
		}
	}

	@Override
	public AdBannerView createBannerAdView(Context context, BannerAdSize bannerAdSize, final String adUnitId) {
		return new AdBannerView(context) {
			private AdView adView;

			{
				// The initializer goes through setAdSize, so the first view is made the same way
				// as later ones; adView is null only on this first call, so nothing is destroyed.
				setAdSize(bannerAdSize);
			}

			@Override
			public void loadAd() {
				adView.loadAd();
			}

			@Override
			public void setAdSize(BannerAdSize adSize) {
				if (adView != null) {
					adView.destroy();
					removeView(adView);
				}
				// The replacement view is empty until loadAd is called again; removing the old
				// view first keeps exactly one child in the banner.
				adView = new AdView(context, adUnitId, SIZES[adSize.getCode()]);
				adView.setAdListener(new AdListener() {
					@Override
					public void onError(Ad ad, AdError adError) {
						AdLog.logWarning("banner " + adUnitId + " failed to load: " + adError.getErrorMessage());
					}
				});
				addView(adView);
			}

			@Override
			public void destroy() {
				adView.destroy();
			}
		};
	}
}
