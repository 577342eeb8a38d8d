/*
 * Describes one native ad placement and holds at most one cached view along with its load time.
 * The type decides which constructor is legal: AdMob and GDTUnion carry a width and height, and
 * equality follows the same split. takeView hands out the cached view once and drops it when it is
 * too old.
 */
package com.lordavia.ad.api.model;

import android.view.View;

import com.lordavia.ad.api.NativeAdProvider;

/**
 * A data class. This class represent an interested Ad. These fields are unique in Ad
 */
public class AdPlacement {
	/**
	 * Ad type all: Tencent,Admob,Facebook.etc.
	 */
	public static enum AdType {
		TYPE_XIAOMI_BIG_PIC, TYPE_XIAOMI_SMALL_PIC, TYPE_XIAOMI_GROUP_PIC,
		TYPE_FACEBOOK_ALL, TYPE_FACEBOOK_SMALL, TYPE_ADMOB,
		TYPE_OPPO_SMALL, TYPE_OPPO_BIG,
		TYPE_GDTUnion, TYPE_BAIDU_SMAIL, TYPE_BAIDU_BIG, TYPE_ADHUB
	};

	/**
	 * A value of -1 means nothing is cached; otherwise it holds the System.currentTimeMillis value
	 * from cacheView or restoreView.
	 */
	private long loadTime = -1;
	private String unitId;
	private int width;
	private int height;
	private View view;
	private NativeAdProvider.NativeAdListener listener;
	private boolean loaded = false;
	/**
	 * For types other than AdMob and GDTUnion, this is part of equality, so placements that share
	 * a unit ID and type are told apart by slot.
	 */
	private int slot = -1;

	private AdType type = AdType.TYPE_ADMOB;

	public AdPlacement(String unitId, AdType type) {
		if(type == AdType.TYPE_GDTUnion || type == AdType.TYPE_ADMOB) {
			throw new RuntimeException(type + " unsupported in this construction method");
		}
		this.unitId = unitId;
		this.type = type;
	}

	public AdPlacement(String unitId, AdType type, int width, int height) {
		if(type != AdType.TYPE_GDTUnion && type != AdType.TYPE_ADMOB) {
			throw new RuntimeException(type + " unsupported in this construction method");
		}
		this.unitId = unitId;
		this.type = type;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object o) {
		boolean b = false;
		if (o instanceof AdPlacement) {
			AdPlacement a = (AdPlacement) o;
			// The branch is chosen by this object's type; for the sized types, the other object's
			// type and slot are not compared.
			if (type == AdType.TYPE_ADMOB) {
				b = unitId.equals(a.unitId) && width == a.width && height == a.height;
			} else if (type == AdType.TYPE_GDTUnion) {
				b = unitId.equals(a.unitId) && width == a.width && height == a.height;
			} else {
				b = unitId.equals(a.unitId) && type == a.getType() && this.slot == a.getSlot();
			}
		}
		return b;
	}

	public String getUnitId() {
		return unitId;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Offer a cached view.
	 * @return ad view. null if no view cache, or the cache is expired.
	 */
	public View takeView() {
		// Example: a view cached at time T and taken at T plus 40 minutes returns null for the
		// Facebook types but is returned for the others. At T plus 60 minutes every type gives
		// null.
		View ret = loadTime == -1 ? null : view;
		// if last cache time is beyond 59 minutes, we drop it.
		if(System.currentTimeMillis() - loadTime > 1000 * 59 * 60) {
			ret = null;
		} else if((type == AdType.TYPE_FACEBOOK_ALL || type == AdType.TYPE_FACEBOOK_SMALL)
				&& System.currentTimeMillis() - loadTime > 1000 * 30 * 60) {
			// facebook cache ads in 30 minutes.
			ret = null;
		}
		// The cache is cleared on every call, so a view is handed out at most once.
		this.loadTime = -1;
		this.view = null;
		return ret;
	}

	public void cacheView(View view) {
		this.view = view;
		loadTime = System.currentTimeMillis();
	}

	/**
	 * Unlike cacheView, this keeps the given load time, so the view's age keeps counting from when
	 * it was first loaded.
	 */
	public void restoreView(View view, long loadTime) {
		this.view = view;
		this.loadTime = loadTime;
	}

	public long getLoadTime() {
		return loadTime;
	}

	public NativeAdProvider.NativeAdListener getListener() {
		return listener;
	}

	public void setListener(NativeAdProvider.NativeAdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public AdType getType() {
		return type;
	}

	public int getSlot() {
		return slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}
}
