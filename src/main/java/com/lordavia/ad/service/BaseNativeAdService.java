/*
 * Keeps one stored AdPlacement for each group of equal placements and caches the view each load
 * brings. getAdView hands that view out once and starts a fresh load, so the next call can be
 * served. The subclass's load reports back through onLoaded, onFailed and onClicked.
 */
package com.lordavia.ad.service;

import android.app.Application;
import android.view.View;

import com.lordavia.ad.api.AdLog;
import com.lordavia.ad.api.NativeAdProvider;
import com.lordavia.ad.api.model.AdPlacement;

import java.util.ArrayList;
import java.util.List;

/**
 * What the AdMob and Facebook native services share; a subclass loads one ad for a placement.
 */
public abstract class BaseNativeAdService implements NativeAdProvider {
	protected final boolean testMode;
	protected final Application application;
	// AdPlacement has equals but no hashCode, so placements are kept in lists.
	private final List<AdPlacement> placements = new ArrayList<>();
	/**
	 * Placements with a load in flight; request skips them, so equal placements never have two
	 * loads at once.
	 */
	private final List<AdPlacement> loading = new ArrayList<>();

	protected BaseNativeAdService(boolean testMode, Application application) {
		this.testMode = testMode;
		this.application = application;
	}

	protected abstract void load(AdPlacement placement);

	@Override
	public void addInitAd(AdPlacement ad) {
		placements.add(ad);
		request(ad);
	}

	@Override
	public View getAdView(AdPlacement ad, NativeAdListener nativeAdListener) {
		if (!placements.contains(ad)) {
			placements.add(ad);
		}
		// The stored equal placement is used, not the caller's object, so its cached view and
		// loaded flag are the ones read, and the caller's listener is moved onto it.
		AdPlacement placement = placements.get(placements.indexOf(ad));
		placement.setListener(nativeAdListener);
		// Null when nothing is cached or the cached view has expired, so the caller must accept a
		// null view.
		View view = placement.takeView();
		placement.setLoaded(false);
		request(placement);
		return view;
	}

	private void request(AdPlacement placement) {
		if (!loading.contains(placement)) {
			loading.add(placement);
			load(placement);
		}
	}

	protected void onLoaded(AdPlacement placement, View view) {
		loading.remove(placement);
		placement.cacheView(view);
		placement.setLoaded(true);
		if (placement.getListener() != null) {
			placement.getListener().onAdLoaded();
		}
	}

	protected void onFailed(AdPlacement placement, String reason) {
		loading.remove(placement);
		AdLog.logWarning("native ad " + placement.getUnitId() + " failed to load: " + reason);
	}

	protected void onClicked(AdPlacement placement, View view) {
		if (placement.getListener() != null) {
			placement.getListener().onAdClicked(view);
		}
	}
}
