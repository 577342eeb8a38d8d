/*
 * The one AdRequest builder behind every AdMob load here: banners and native ads pass their own
 * test flag, and the interstitial service always passes false.
 */
package com.lordavia.ad.service;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.lordavia.ad.api.AdDeviceUtils;

/**
 * Builds AdMob requests; in test mode they name this device as a test device.
 */
class AdMobRequests {
	static AdRequest build(boolean testMode, Context context) {
		AdRequest.Builder builder = new AdRequest.Builder();
		if (testMode) {
			builder.addTestDevice(AdDeviceUtils.getDeviceId(context));
		}
		return builder.build();
	}
}
