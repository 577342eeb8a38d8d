/*
 * Counts Facebook as ready when any one of the exit, small list or splash placements holds a
 * loaded view; a placement not yet set counts as not loaded.
 */
package com.lordavia.ad.service.facebookad;

import com.lordavia.ad.api.AdPrestrainable;
import com.lordavia.ad.api.model.AdPlacement;
import com.lordavia.ringtonemaker.ads.NativeAdConfig;

/**
 * Facebook's ready check: a Facebook placement in NativeAdConfig has a preloaded view.
 */
public class AdService implements AdPrestrainable {
	@Override
	public boolean isPrestrain() {
		return isLoaded(NativeAdConfig.exitAd) || isLoaded(NativeAdConfig.listSmallAd) || isLoaded(NativeAdConfig.splashAd);
	}

	private static boolean isLoaded(AdPlacement placement) {
		return placement != null && placement.isLoaded();
	}
}
