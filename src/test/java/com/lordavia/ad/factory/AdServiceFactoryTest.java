/*
 * Robolectric checks of the whole ad stack that RingtoneMakerApp starts: placement sizes from the
 * screen, null for unsupported providers, native views handed out once and reloaded, interstitials
 * that load, show and reload, and banners sized and resized. Network answers arrive only when the
 * main looper is idled, so each test can look before and after.
 */
package com.lordavia.ad.factory;

import static com.lordavia.ad.api.AdServiceFactory.AdProviderType.AdMob;
import static com.lordavia.ad.api.AdServiceFactory.AdProviderType.Default;
import static com.lordavia.ad.api.AdServiceFactory.AdProviderType.Facebook;
import static com.lordavia.ad.api.BannerAdFactory.BannerAdSize.BANNER;
import static com.lordavia.ad.api.BannerAdFactory.BannerAdSize.MEDIUM_RECTANGLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordavia.ad.api.AdBannerView;
import com.lordavia.ad.api.AdServiceFactory;
import com.lordavia.ad.api.AdServiceFactory.AdProviderType;
import com.lordavia.ad.api.InterstitialAd;
import com.lordavia.ad.api.InterstitialAdProvider;
import com.lordavia.ad.api.NativeAdProvider;
import com.lordavia.ad.api.model.AdPlacement;
import com.lordavia.ringtonemaker.R;
import com.lordavia.ringtonemaker.ads.NativeAdConfig;
import com.lordavia.ringtonemaker.app.RingtoneMakerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The factory as the app's start sets it up; the default screen is 320 dp wide at density 1. */
@RunWith(RobolectricTestRunner.class)
public class AdServiceFactoryTest {
	private final AdServiceFactory factory = AdServiceFactoryImpl.getInstance();

	/**
	 * Records what the ad callbacks report: the load count, the last clicked view, and the viewed
	 * flag of the last close, which stays null until a close.
	 */
	static class Listener implements NativeAdProvider.NativeAdListener, InterstitialAd.InterstitialAdListener {
		int loads;
		View clicked;
		Boolean closed;

		@Override
		public boolean onAdClicked(View view) {
			clicked = view;
			return true;
		}

		@Override
		public void onAdLoaded() {
			loads++;
		}

		@Override
		public void onAdClosed(boolean viewed) {
			closed = viewed;
		}

		@Override
		public void onAdClicked() {
		}
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void appStartInitializesTheFactory() {
		assertSame(RuntimeEnvironment.getApplication(), RingtoneMakerApp.getAppContext());
		// 1080 px at density 3 is 360 dp, less 16
		assertEquals(344, NativeAdConfig.admobListAd.getWidth());
		assertEquals(80, NativeAdConfig.admobListAd.getHeight());
		// The default list ad is the AdMob placement itself, and the Default provider is the AdMob
		// native provider.
		assertSame(NativeAdConfig.admobListAd, NativeAdConfig.defaultListAd);
		assertEquals(R.layout.exit_ad_view, NativeAdConfig.exitAd.getSlot());
		assertEquals(R.layout.list_ad_small_view, NativeAdConfig.listSmallAd.getSlot());
		assertEquals(R.layout.native_splash_facebook_ad, NativeAdConfig.splashAd.getSlot());
		assertSame(factory.getNativeAdProvider(AdMob), factory.getNativeAdProvider(Default));
	}

	@Test
	@Config(qualifiers = "w240dp-h640dp-mdpi")
	public void narrowScreenGetsTheSmallestListAd() {
		// By the screen rule, 240 less 16 would give 224, yet the width is 264, so below some
		// width a fixed smallest list ad is used.
		assertEquals(264, NativeAdConfig.admobListAd.getWidth());
	}

	@Test
	public void unsupportedProvidersGiveNull() {
		// No provider has an ad container loader, and every provider type after Facebook has no
		// service at all.
		for (AdProviderType type : AdProviderType.values()) {
			assertNull(factory.getAdContainerLoader(type));
			if (type.ordinal() > Facebook.ordinal()) {
				assertNull(factory.getAdService(type));
				assertNull(factory.getInterstitialAd(type));
				assertNull(factory.getBannerAdProvider(type));
				assertNull(factory.getNativeAdProvider(type));
			}
		}
	}

	@Test
	public void adMobNativeHandsOverThePreloadedViewOnce() {
		// The preload started at app start answers only when the main looper runs, so AdMob is not
		// ready before idling.
		assertFalse(factory.getAdService(AdMob).isPrestrain());
		idleMainLooper();
		assertTrue(factory.getAdService(AdMob).isPrestrain());
		NativeAdProvider provider = factory.getNativeAdProvider(AdMob);
		Listener listener = new Listener();
		// The first ask hands over the preloaded view: a container whose ad is 304 by 80, the list
		// size on the 320 dp default screen.
		ViewGroup view = (ViewGroup) provider.getAdView(NativeAdConfig.defaultListAd, listener);
		assertEquals(304, view.getChildAt(0).getLayoutParams().width);
		assertEquals(80, view.getChildAt(0).getLayoutParams().height);
		// defaultListAd is the same placement, whose view was already taken; its reload is in
		// flight, so nothing is given and no second load starts.
		assertNull(provider.getAdView(NativeAdConfig.admobListAd, listener));
		idleMainLooper();
		// The reload reports once, to the listener given by the latest getAdView.
		assertEquals(1, listener.loads);
		// The click comes back with the same view that was handed out.
		view.performClick();
		assertSame(view, listener.clicked);
	}

	@Test
	public void facebookNativeBindsTheAdIntoItsSlot() {
		assertFalse(factory.getAdService(Facebook).isPrestrain());
		idleMainLooper();
		assertTrue(factory.getAdService(Facebook).isPrestrain());
		// A new placement equal to listSmallAd by unit id, type and slot, so it is served from
		// listSmallAd's preloaded view.
		AdPlacement asked = new AdPlacement("YOUR_FACEBOOK_SMALL_PLACEMENT_ID", AdPlacement.AdType.TYPE_FACEBOOK_SMALL);
		asked.setSlot(R.layout.list_ad_small_view);
		Listener listener = new Listener();
		View view = factory.getNativeAdProvider(Facebook).getAdView(asked, listener);
		assertEquals("YOUR_FACEBOOK_SMALL_PLACEMENT_ID", ((TextView) view.findViewById(R.id.ad_title)).getText().toString());
		// Only the matched placement loses its loaded flag; exitAd keeps its own view.
		assertFalse(NativeAdConfig.listSmallAd.isLoaded());
		assertTrue(NativeAdConfig.exitAd.isLoaded());
		idleMainLooper();
		assertEquals(1, listener.loads);
		view.performClick();
		assertSame(view, listener.clicked);
	}

	@Test
	public void emptyNativeUnitIdLeavesThePlacementUnloaded() {
		// An empty unit id has no cached view and its load fails, so the placement stays unloaded
		// and the listener hears nothing.
		AdPlacement empty = new AdPlacement("", AdPlacement.AdType.TYPE_ADMOB, 300, 80);
		Listener listener = new Listener();
		assertNull(factory.getNativeAdProvider(AdMob).getAdView(empty, listener));
		idleMainLooper();
		assertFalse(empty.isLoaded());
		assertEquals(0, listener.loads);
	}

	private void interstitialLoadsShowsAndCloses(AdProviderType type) {
		InterstitialAdProvider ad = (InterstitialAdProvider) factory.getInterstitialAd(type);
		Listener listener = new Listener();
		Listener removed = new Listener();
		// The removed listener must hear none of what follows: not the first load, the close or
		// the reload.
		ad.registerInterstitialAdListener(listener);
		ad.registerInterstitialAdListener(removed);
		ad.removeInterstitialAdListener(removed);
		idleMainLooper();
		assertEquals(1, listener.loads);
		ad.showLoadedAd();
		idleMainLooper();
		// Display comes before dismissal, so the close reports the ad as viewed.
		assertEquals(Boolean.TRUE, listener.closed);
		assertEquals("the next ad loads after a close", 2, listener.loads);
		assertEquals(0, removed.loads);
		assertNull(removed.closed);
	}

	@Test
	public void adMobInterstitialLoadsShowsAndCloses() {
		interstitialLoadsShowsAndCloses(AdMob);
	}

	@Test
	public void facebookInterstitialLoadsShowsAndCloses() {
		interstitialLoadsShowsAndCloses(Facebook);
	}

	@Test
	public void interstitialShownBeforeALoadShowsNothing() {
		// Shown before the first load has answered: isLoaded is false, so nothing is displayed and
		// no close is reported.
		InterstitialAdProvider ad = (InterstitialAdProvider) factory.getInterstitialAd(Facebook);
		Listener listener = new Listener();
		ad.registerInterstitialAdListener(listener);
		ad.showLoadedAd();
		idleMainLooper();
		assertNull(listener.closed);
	}

	private AdBannerView banner(AdProviderType type, String unitId) {
		return factory.getBannerAdProvider(type).createBannerAdView(RuntimeEnvironment.getApplication(), BANNER, unitId);
	}

	/** Loads the banner; gives the provider's ad view inside it. */
	private static ViewGroup load(AdBannerView banner) {
		// loadAd answers only once the main looper idles; the banner's first child is the
		// provider's ad view.
		banner.loadAd();
		idleMainLooper();
		return (ViewGroup) banner.getChildAt(0);
	}

	@Test
	public void adMobBannerShowsTheAdAtItsSize() {
		AdBannerView banner = banner(AdMob, "unit");
		// BANNER is 50 dp tall, which is 50 px at the default density of 1.
		assertEquals(50, load(banner).getChildAt(0).getLayoutParams().height);
		// After a resize the banner must be loaded again; MEDIUM_RECTANGLE comes out 300 by 250.
		banner.setAdSize(MEDIUM_RECTANGLE);
		View ad = load(banner).getChildAt(0);
		assertEquals(300, ad.getLayoutParams().width);
		assertEquals(250, ad.getLayoutParams().height);
	}

	@Test
	public void facebookBannerShowsTheAdAtItsHeight() {
		AdBannerView banner = banner(Facebook, "placement");
		assertEquals(50, load(banner).getChildAt(0).getLayoutParams().height);
		// The Facebook resize replaces the ad view rather than keeping a second one, so one child
		// remains, at the new height of 250.
		banner.setAdSize(MEDIUM_RECTANGLE);
		assertEquals(250, load(banner).getChildAt(0).getLayoutParams().height);
		assertEquals(1, banner.getChildCount());
	}

	@Test
	public void emptyBannerUnitIdLoadsNothing() {
		// An empty unit id fails to load, so on both networks the ad view stays without content.
		assertEquals(0, load(banner(AdMob, "")).getChildCount());
		assertEquals(0, load(banner(Facebook, "")).getChildCount());
	}
}
