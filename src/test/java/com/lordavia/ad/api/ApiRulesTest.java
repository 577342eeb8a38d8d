/*
 * Robolectric checks of the ad API's rules: which AdPlacement constructor fits which type, what
 * equals compares, how long a cached view lives, the banner size codes, the device id hash and
 * AdLog's debug switch.
 */
package com.lordavia.ad.api;

import static com.lordavia.ad.api.model.AdPlacement.AdType.TYPE_ADMOB;
import static com.lordavia.ad.api.model.AdPlacement.AdType.TYPE_FACEBOOK_SMALL;
import static com.lordavia.ad.api.model.AdPlacement.AdType.TYPE_GDTUnion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.lordavia.ad.api.BannerAdFactory.BannerAdSize;
import com.lordavia.ad.api.model.AdPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
	/**
	 * One minute in milliseconds, for cache ages.
	 */
	private static final long MINUTE = 60 * 1000;
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void placementConstructorsCheckTheType() {
		// The two-argument constructor rejects the AdMob and GDT types, and the sized one rejects
		// the Facebook small type.
		assertThrows(RuntimeException.class, () -> new AdPlacement("unit", TYPE_ADMOB));
		assertThrows(RuntimeException.class, () -> new AdPlacement("unit", TYPE_GDTUnion));
		assertThrows(RuntimeException.class, () -> new AdPlacement("unit", TYPE_FACEBOOK_SMALL, 300, 80));
	}

	@Test
	public void placementEqualsComparesSizeOrSlot() {
		// Facebook placements are told apart by slot and AdMob ones by width and height; the unit
		// id and type alone do not make two placements equal.
		AdPlacement exit = new AdPlacement("unit", TYPE_FACEBOOK_SMALL);
		exit.setSlot(1);
		AdPlacement list = new AdPlacement("unit", TYPE_FACEBOOK_SMALL);
		list.setSlot(2);
		assertNotEquals(exit, list);
		list.setSlot(1);
		assertEquals(exit, list);
		assertEquals(new AdPlacement("unit", TYPE_ADMOB, 300, 80), new AdPlacement("unit", TYPE_ADMOB, 300, 80));
		assertNotEquals(new AdPlacement("unit", TYPE_ADMOB, 300, 80), new AdPlacement("unit", TYPE_ADMOB, 300, 90));
	}

	@Test
	public void takeViewExpiresAndReadsOnce() {
		View view = new View(context);
		long now = System.currentTimeMillis();
		AdPlacement admob = new AdPlacement("unit", TYPE_ADMOB, 300, 80);
		// A view stored as 45 minutes old is still given out, but only once; at 60 minutes AdMob's
		// view is gone.
		admob.restoreView(view, now - 45 * MINUTE);
		assertEquals(now - 45 * MINUTE, admob.getLoadTime());
		assertSame(view, admob.takeView());
		assertNull(admob.takeView());
		admob.restoreView(view, now - 60 * MINUTE);
		assertNull(admob.takeView());
		// Facebook's views last less: one 29 minutes old is given and one 45 minutes old is null.
		// cacheView stamps the current time, so a fresh view is given.
		AdPlacement facebook = new AdPlacement("unit", TYPE_FACEBOOK_SMALL);
		facebook.restoreView(view, now - 29 * MINUTE);
		assertSame(view, facebook.takeView());
		facebook.restoreView(view, now - 45 * MINUTE);
		assertNull(facebook.takeView());
		facebook.cacheView(view);
		assertSame(view, facebook.takeView());
	}

	@Test
	public void bannerSizeCodesRoundTrip() {
		for (BannerAdSize size : BannerAdSize.values()) {
			assertSame(size, BannerAdSize.fromCode(size.getCode()));
		}
		// An unknown code such as 9 falls back to BANNER.
		assertSame(BannerAdSize.BANNER, BannerAdSize.fromCode(9));
	}

	@Test
	public void deviceIdIsTheUppercaseMd5OfAndroidId() {
		// md5 returns lowercase hex; getDeviceId returns the same hash of ANDROID_ID in uppercase.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", AdDeviceUtils.md5("abc"));
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
		assertEquals("900150983CD24FB0D6963F7D28E17F72", AdDeviceUtils.getDeviceId(context));
	}

	@Test
	public void debugLinesFollowTheSwitch() {
		AdLog.setDebugEnabled(false);
		AdLog.logDebug("hidden");
		AdLog.logWarning("warned");
		AdLog.setDebugEnabled(true);
		AdLog.logDebug("shown");
		// Only the warning and the debug line written after the switch is turned on reach the
		// adkit_tag log.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("adkit_tag");
		assertEquals(2, logs.size());
		assertEquals("warned", logs.get(0).msg);
		assertEquals("shown", logs.get(1).msg);
	}
}
