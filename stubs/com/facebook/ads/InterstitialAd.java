// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
// No network: a load answers on the main looper, failing for an empty placement id; show() reports the ad displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final String placementId;
	private InterstitialAdListener adListener;
	private boolean loaded;

	/**
	 * The context is ignored here, unlike the SDK, which uses it to open the full-screen ad.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd() {
		main.post(() -> {
			if (placementId == null || placementId.isEmpty()) {
				adListener.onError(this, new AdError("empty placement id"));
				return;
			}
			loaded = true;
			adListener.onAdLoaded(this);
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		main.post(() -> {
			adListener.onInterstitialDisplayed(this);
			adListener.onInterstitialDismissed(this);
		});
		return true;
	}
}
