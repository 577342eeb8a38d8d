// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
package com.facebook.ads;

/** A banner or rectangle height in dp; the ad takes the full width. */
public final class AdSize {
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
	public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);
	public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

	private final int height;

	private AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
