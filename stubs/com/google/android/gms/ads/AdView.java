// Stand-in for the AdMob SDK (an ad service): the members this module calls.
// No network: a load answers on the main looper, failing for an empty unit id, else showing a plain ad that names the unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdSize adSize = AdSize.BANNER;
	private String adUnitId;
	private AdListener adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Unlike the SDK, which throws IllegalStateException when the size or unit id is unset before
	 * loading, this stub reports a failed load.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty()) {
				adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
				return;
			}
			TextView ad = new TextView(getContext());
			ad.setText((request.testDevices.isEmpty() ? "Ad: " : "Test ad: ") + adUnitId);
			removeAllViews();
			addView(ad, new LayoutParams(pixels(adSize.getWidth()), pixels(adSize.getHeight())));
			setOnClickListener(v -> adListener.onAdClicked());
			adListener.onAdLoaded();
		});
	}

	private int pixels(int dp) {
		return dp < 0 ? dp : Math.round(dp * getResources().getDisplayMetrics().density);
	}

	/**
	 * Empty in this stub; the SDK pauses the ad's refresh.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		removeAllViews();
		setOnClickListener(null);
	}
}
