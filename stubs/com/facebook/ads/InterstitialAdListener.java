// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	default void onInterstitialDisplayed(Ad ad) {
	}

	default void onInterstitialDismissed(Ad ad) {
	}
}
