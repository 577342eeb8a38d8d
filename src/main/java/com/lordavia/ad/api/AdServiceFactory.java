/*
 * Declares the entry point that takes the Application in initialize and then returns an ad
 * service, interstitial, container loader, banner factory or native provider for a chosen provider
 * type.
 */
package com.lordavia.ad.api;

import android.app.Application;

/**
 * 广告工厂
 * 通过调用这个接口, 可以得到具体的广告提供商服务
 * 通过AdProviderType传递你想要获的哪个提供商的服务
 */

public interface AdServiceFactory {
    public enum AdProviderType {
        Default, AdMob, Facebook, XiaoMi, Oppo, GDT, Baidu, AdHub
    }

    public void initialize(Application application);

    public AdPrestrainable getAdService(AdProviderType adProviderType);

    public InterstitialAd getInterstitialAd(AdProviderType adProviderType);

    public AdContainerLoader getAdContainerLoader(AdProviderType adProviderType);

    public BannerAdFactory getBannerAdProvider(AdProviderType adProviderType);

    public NativeAdProvider getNativeAdProvider(AdProviderType adProviderType);

}
