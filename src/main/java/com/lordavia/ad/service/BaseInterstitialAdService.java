/*
 * Runs the show, close and reload cycle for one interstitial unit and fans its events out to the
 * registered listeners. A subclass supplies load, isLoaded and show and routes its network's
 * callbacks into the protected on-methods.
 */
package com.lordavia.ad.service;

import android.app.Application;

import com.lordavia.ad.api.AdLog;
import com.lordavia.ad.api.InterstitialAdPlacement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the AdMob and Facebook interstitial services share; a subclass drives its network's ad.
 */
public abstract class BaseInterstitialAdService implements InterstitialAdPlacement {
	protected final Application application;
	protected final String unitId;
	/**
	 * A copy-on-write list, so a listener may add or remove listeners from inside a callback
	 * without disturbing the loop.
	 */
	private final List<InterstitialAdListener> listeners = new CopyOnWriteArrayList<>();
	/**
	 * Cleared before each show and set by onDisplayed, so onAdClosed reports whether the ad
	 * appeared.
	 */
	private boolean viewed;

	protected BaseInterstitialAdService(Application application, String unitId) {
		this.application = application;
		this.unitId = unitId;
	}

	protected abstract void load();

	protected abstract boolean isLoaded();

	protected abstract void show();

	@Override
	public void showLoadedAd() {
		if (isLoaded()) {
			viewed = false;
			show();
		} else {
			AdLog.logWarning("interstitial " + unitId + " is not loaded yet");
			load();
		}
	}

	@Override
	public void registerInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
		listeners.add(interstitialAdListener);
	}

	@Override
	public void removeInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
		listeners.remove(interstitialAdListener);
	}

	protected void onLoaded() {
		for (InterstitialAdListener listener : listeners) {
			listener.onAdLoaded();
		}
	}

	protected void onDisplayed() {
		viewed = true;
	}

	protected void onClosed() {
		for (InterstitialAdListener listener : listeners) {
			listener.onAdClosed(viewed);
		}
		// Reloading after each close keeps an ad ready for the next showLoadedAd.
		load();
	}

	protected void onClicked() {
		for (InterstitialAdListener listener : listeners) {
			listener.onAdClicked();
		}
	}

	protected void onFailed(String reason) {
		AdLog.logWarning("interstitial " + unitId + " failed to load: " + reason);
	}
}
