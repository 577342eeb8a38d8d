/*
 * A lazily created singleton that builds one instance of each ad service in initialize and hands
 * them out by provider type. Default and AdMob both map to the classes in com.lordavia.ad.service,
 * and Facebook maps to those in com.lordavia.ad.service.facebookad. Every other type logs a
 * warning and yields null. initialize must run before any getter, because all service fields start
 * null. It ends by registering the app's native placements and publishing them in NativeAdConfig.
 */
package com.lordavia.ad.factory;

import android.app.Application;
import android.util.DisplayMetrics;

import com.lordavia.ad.service.facebookad.AdService;
import com.lordavia.ad.service.facebookad.BannerAdService;
import com.lordavia.ad.service.facebookad.InterstitialAdService;
import com.lordavia.ad.service.facebookad.NativeAdService;
import com.lordavia.ad.api.AdLog;
import com.lordavia.ad.api.AdPrestrainable;
import com.lordavia.ad.api.AdServiceFactory;
import com.lordavia.ad.api.BannerAdFactory;
import com.lordavia.ad.api.InterstitialAd;
import com.lordavia.ad.api.AdContainerLoader;
import com.lordavia.ad.api.NativeAdProvider;
import com.lordavia.ad.api.model.AdPlacement;
import com.lordavia.ringtonemaker.R;
import com.lordavia.ringtonemaker.ads.NativeAdConfig;
import com.lordavia.ringtonemaker.app.RingtoneMakerApp;

public class AdServiceFactoryImpl implements AdServiceFactory {
    /**
     * Created on the first getInstance call; the synchronized method stops two threads from each
     * creating an instance.
     */
    private static AdServiceFactory instance;
    private Application application;

    /**
     * Each kind of service has a pair of fields, one per backing package, and the getters choose
     * between the two by provider type.
     */
    private AdPrestrainable adMobAdService;
    private AdService facebookAdService;
    private InterstitialAd interstitialAd;
    private InterstitialAdService facebookInterstitialAdService;
    private BannerAdFactory bannerAdProvider;
    private BannerAdService facebookBannerAdService;
    private NativeAdProvider nativeAdProvider;
    private NativeAdService facebookNativeAdService;

    private AdServiceFactoryImpl() {
    }

    public static synchronized AdServiceFactory getInstance() {
        if (instance == null) {
            instance = new AdServiceFactoryImpl();
        }
        return instance;
    }

    @Override
    public void initialize(Application application) {
        adMobAdService = new com.lordavia.ad.service.AdService();
        facebookAdService = new AdService();
        this.application = application;
        // When this is false, the AdMob-side interstitial and banner fields stay null, so
        // getInterstitialAd and getBannerAdProvider return null for Default and AdMob.
        if (RingtoneMakerApp.isAdMobEnabled()) {
            interstitialAd = new com.lordavia.ad.service.InterstitialAdService(this.application, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        }
        if (RingtoneMakerApp.isAdMobEnabled()) {
            bannerAdProvider = new com.lordavia.ad.service.BannerAdService(false, this.application);
        }
        facebookInterstitialAdService = new InterstitialAdService(this.application, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        facebookBannerAdService = new BannerAdService(false, this.application);
        // This is assigned before initAds runs, which checks it before registering any placement.
        nativeAdProvider = new com.lordavia.ad.service.NativeAdService(false, this.application);
        facebookNativeAdService = new NativeAdService(false, this.application);
        initAds();
    }

    @Override
    public AdPrestrainable getAdService(AdProviderType adProviderType) {
        AdPrestrainable ret = null;
        // Default is treated the same as AdMob. For example, Facebook returns facebookAdService,
        // while Baidu logs a warning and returns null.
        if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob || adProviderType == AdProviderType.Facebook) {
            if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob) {
                ret = adMobAdService;
            } else {
                ret = facebookAdService;
            }
        } else {
            AdLog.logWarning(adProviderType + " unsupported in this AdServiceFactory");
        }
        return ret;
    }

    @Override
    public InterstitialAd getInterstitialAd(AdProviderType adProviderType) {
        InterstitialAd ret = null;
        if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob || adProviderType == AdProviderType.Facebook) {
            // Same mapping as getAdService, but Default or AdMob can still give null if AdMob was
            // disabled during initialize.
            if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob) {
                ret = interstitialAd;
            } else {
                ret = facebookInterstitialAdService;
            }
        } else {
            AdLog.logWarning(adProviderType + " unsupported in this AdServiceFactory");
        }
        return ret;
    }

    @Override
    public AdContainerLoader getAdContainerLoader(AdProviderType adProviderType) {
        // No container loader exists for any type, so this always warns and returns null.
        AdLog.logWarning(adProviderType + " unsupported in this AdServiceFactory");
        return null;
    }

    @Override
    public BannerAdFactory getBannerAdProvider(AdProviderType adProviderType) {
        BannerAdFactory ret = null;
        if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob || adProviderType == AdProviderType.Facebook) {
            // Same mapping as the other getters; the AdMob-side banner factory exists only if
            // AdMob was enabled during initialize.
            if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob) {
                ret = bannerAdProvider;
            } else {
                ret = facebookBannerAdService;
            }
        } else {
            AdLog.logWarning(adProviderType + " unsupported in this AdServiceFactory");
        }
        return ret;
    }

    @Override
    public NativeAdProvider getNativeAdProvider(AdProviderType adProviderType) {
        NativeAdProvider ret = null;
        if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob || adProviderType == AdProviderType.Facebook) {
            // Same mapping as the other getters; initialize always creates both native providers.
            if (adProviderType == AdProviderType.Default || adProviderType == AdProviderType.AdMob) {
                ret = nativeAdProvider;
            } else {
                ret = facebookNativeAdService;
            }
        } else {
            AdLog.logWarning(adProviderType + " unsupported in this AdServiceFactory");
        }
        return ret;
    }

    /**
     * Builds four placements: an AdMob list ad sized to the screen and three Facebook placements.
     * Each is registered with its provider through addInitAd and stored in a static NativeAdConfig
     * field.
     */
    private void initAds() {
        // Lower bound, in dp, for the list ad width.
        int defaultWidth = 280;
        if (nativeAdProvider != null) {
            DisplayMetrics dm = RingtoneMakerApp.getAppContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            if ("google_free".equals("version_xiaomi_free")) {
                width = dm.widthPixels - RingtoneMakerApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.list_ad_margin);
            } else {
                // ad width in dp, clamped to [280, 1200] and reduced by 16
                width = (int) (dm.widthPixels / dm.density + 0.5);
                // Example: a 1080-pixel screen at density 3.0 gives 360 dp, which stays within the
                // bounds and becomes 344. A 720-pixel screen at 3.0 gives 240, is raised to 280
                // and becomes 264. A 1600-pixel screen at 1.0 is capped at 1200 and becomes 1184.
                if (width < defaultWidth) {
                    width = defaultWidth;
                }
                int maxWidth = 1200;
                if (width > maxWidth) {
                    width = maxWidth;
                }
                width -= 16;
            }
            // The height is fixed at 80. The AdMob type needs the four-argument constructor, which
            // throws for any other type.
            NativeAdConfig.admobListAd = new AdPlacement("YOUR_ADMOB_NATIVE_UNIT_ID", AdPlacement.AdType.TYPE_ADMOB, width, 80);
            nativeAdProvider.addInitAd(NativeAdConfig.admobListAd);
            // defaultListAd refers to the same object as admobListAd, so state changes made
            // through one are seen through the other.
            NativeAdConfig.defaultListAd = NativeAdConfig.admobListAd;
            // exitAd and listSmallAd share a unit ID and type; the slot set next, a layout
            // resource ID, is what lets AdPlacement.equals tell them apart.
            NativeAdConfig.exitAd = new AdPlacement("YOUR_FACEBOOK_SMALL_PLACEMENT_ID", AdPlacement.AdType.TYPE_FACEBOOK_SMALL);
            NativeAdConfig.exitAd.setSlot(R.layout.exit_ad_view);
            facebookNativeAdService.addInitAd(NativeAdConfig.exitAd);
            NativeAdConfig.listSmallAd = new AdPlacement("YOUR_FACEBOOK_SMALL_PLACEMENT_ID", AdPlacement.AdType.TYPE_FACEBOOK_SMALL);
            NativeAdConfig.listSmallAd.setSlot(R.layout.list_ad_small_view);
            facebookNativeAdService.addInitAd(NativeAdConfig.listSmallAd);
            // Because it is a Facebook type, takeView drops this placement's cached view after 30
            // minutes rather than 59.
            NativeAdConfig.splashAd = new AdPlacement("YOUR_FACEBOOK_ALL_PLACEMENT_ID", AdPlacement.AdType.TYPE_FACEBOOK_ALL);
            NativeAdConfig.splashAd.setSlot(R.layout.native_splash_facebook_ad);
            facebookNativeAdService.addInitAd(NativeAdConfig.splashAd);
        }
    }
}
