package com.lordavia.ad.api;

/**
 * 全屏广告
 */

public interface InterstitialAd {
    /**
     * 这个interface用于通知宿主程序, 来更新界面
     */
    public interface InterstitialAdListener {
        /**
         * 当广告加载成功时被调用
         */
        public void onAdLoaded();

        /**
         * 当广告关闭时被调用
         *
         * @param viewed 是否用户已经查看过广告
         */
        public void onAdClosed(boolean viewed);

        /**
         * 当广告被点击时被调用
         */
        public void onAdClicked();
    }
}
