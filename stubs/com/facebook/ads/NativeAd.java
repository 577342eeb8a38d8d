// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
// No network: a load answers on the main looper, failing for an empty placement id, else giving texts that name it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
	private final String placementId;
	private AdListener adListener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (placementId == null || placementId.isEmpty()) {
				adListener.onError(this, new AdError("empty placement id"));
				return;
			}
			adListener.onAdLoaded(this);
		});
	}

	public String getAdTitle() {
		return placementId;
	}

	public String getAdBody() {
		return (AdSettings.testDevices.isEmpty() ? "Ad from " : "Test ad from ") + placementId;
	}

	public String getAdCallToAction() {
		return "Learn More";
	}

	/**
	 * Only a click listener is set here; the SDK also tracks the view's impressions.
	 */
	public void registerViewForInteraction(View view) {
		view.setOnClickListener(v -> adListener.onAdClicked(this));
	}
}
