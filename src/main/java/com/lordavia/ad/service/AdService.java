/*
 * Ready only while admobListAd exists and is flagged loaded; BaseNativeAdService sets that flag
 * when a view arrives and clears it on each hand-over.
 */
package com.lordavia.ad.service;

import com.lordavia.ad.api.AdPrestrainable;
import com.lordavia.ringtonemaker.ads.NativeAdConfig;

/**
 * AdMob's ready check: the list ad that the factory publishes has a preloaded view.
 */
public class AdService implements AdPrestrainable {
	@Override
	public boolean isPrestrain() {
		return NativeAdConfig.admobListAd != null && NativeAdConfig.admobListAd.isLoaded();
	}
}
