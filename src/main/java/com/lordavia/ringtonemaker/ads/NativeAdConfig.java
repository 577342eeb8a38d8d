/*
 * Static slots filled by the factory and read by both ready checks; each is null until initialize
 * runs.
 */
package com.lordavia.ringtonemaker.ads;

import com.lordavia.ad.api.model.AdPlacement;

/**
 * The native ad placements, set by AdServiceFactoryImpl.initialize.
 */
public class NativeAdConfig {
	public static AdPlacement admobListAd;
	public static AdPlacement defaultListAd;
	public static AdPlacement exitAd;
	public static AdPlacement listSmallAd;
	public static AdPlacement splashAd;
}
