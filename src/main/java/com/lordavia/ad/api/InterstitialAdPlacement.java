package com.lordavia.ad.api;

/**
 * 全屏广告
 */

public interface InterstitialAdPlacement extends InterstitialAdProvider{

}
