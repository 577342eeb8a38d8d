/*
 * Loads a Facebook NativeAd for each placement and binds its title, body and call to action into a
 * view inflated from the placement's slot layout. It then registers that view so clicks come back
 * through onClicked.
 */
package com.lordavia.ad.service.facebookad;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.lordavia.ad.api.AdDeviceUtils;
import com.lordavia.ad.api.model.AdPlacement;
import com.lordavia.ad.service.BaseNativeAdService;
import com.lordavia.ringtonemaker.R;

/**
 * Facebook native ads: each placement's view is its slot layout with the ad's texts bound in.
 */
public class NativeAdService extends BaseNativeAdService {
	public NativeAdService(boolean testMode, Application application) {
		super(testMode, application);
		if (testMode) {
			AdSettings.addTestDevice(AdDeviceUtils.getDeviceId(application));
		}
	}

	@Override
	protected void load(final AdPlacement placement) {
		// Inflated before the load, with no parent. The slot layout must hold TextViews with the
		// ids ad_title, ad_body and ad_call_to_action, or the binding fails. On error the view is
		// dropped.
		final View view = LayoutInflater.from(application).inflate(placement.getSlot(), null);
		final NativeAd nativeAd = new NativeAd(application, placement.getUnitId());
		nativeAd.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				onFailed(placement, adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				((TextView) view.findViewById(R.id.ad_title)).setText(nativeAd.getAdTitle());
				((TextView) view.findViewById(R.id.ad_body)).setText(nativeAd.getAdBody());
				((TextView) view.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getAdCallToAction());
				// Registration comes after the texts are bound and before onLoaded caches the
				// view.
				nativeAd.registerViewForInteraction(view);
				onLoaded(placement, view);
			}

			@Override
			public void onAdClicked(Ad ad) {
				onClicked(placement, view);
			}
		});
		nativeAd.loadAd();
	}
}
