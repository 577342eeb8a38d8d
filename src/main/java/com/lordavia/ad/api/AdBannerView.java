/*
 * A LinearLayout used as the banner view type that BannerAdFactory returns; loadAd, destroy,
 * pause, resume and setAdSize have empty bodies, so calling them on this class itself changes
 * nothing.
 */
package com.lordavia.ad.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 封装各个提供服务商广告
 */

public class AdBannerView extends LinearLayout{
    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadAd() {

    }

    public void destroy(){

    }

    public void pause() {
    }
    public void resume() {
    }

    public void setAdSize(BannerAdFactory.BannerAdSize adSize){

    }
}
