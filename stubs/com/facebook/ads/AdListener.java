// Stand-in for the Facebook ads SDK (an ad service): the members this module calls.
package com.facebook.ads;

public interface AdListener {
	default void onError(Ad ad, AdError adError) {
	}

	default void onAdLoaded(Ad ad) {
	}

	default void onAdClicked(Ad ad) {
	}
}
