// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
// No network: a load answers on the main looper, failing for an empty placement id, else showing a plain ad that names it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
	private final String placementId;
	private final AdSize adSize;
	private AdListener adListener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		this.placementId = placementId;
		this.adSize = adSize;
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
			TextView ad = new TextView(getContext());
			ad.setText((AdSettings.testDevices.isEmpty() ? "Ad: " : "Test ad: ") + placementId);
			removeAllViews();
			int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
			addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, height));
			adListener.onAdLoaded(this);
		});
	}

	/**
	 * Only the child views are cleared here; the SDK's destroy also releases the ad itself.
	 */
	public void destroy() {
		removeAllViews();
	}
}
