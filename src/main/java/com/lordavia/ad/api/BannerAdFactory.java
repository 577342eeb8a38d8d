/*
 * Declares the factory that creates a banner view for a size and ad unit ID, along with the size
 * enum that converts between integer codes and sizes.
 */
package com.lordavia.ad.api;

import android.content.Context;

/**
 * 横幅广告工厂
 */

public interface BannerAdFactory {
    public enum BannerAdSize {
        BANNER(0), LARGE_BANNER(1), MEDIUM_RECTANGLE(2), FULL_BANNER(3), LEADERBOARD(4), SMART_BANNER(5);
        private int width;
        private int height;
        /**
         * Codes run from 0 to 5 in declaration order; getCode and fromCode convert between a code
         * and its size.
         */
        private int code;

        BannerAdSize(int code) {
            this.code = code;
        }

        /**
         * Each enum constant is a single shared instance, so setting the width or height here
         * changes it for every user of that size.
         */
        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getCode() {
            return code;
        }

        /**
         * Any code outside 0 to 5 falls back to BANNER; for example, both fromCode(7) and
         * fromCode(-1) return BANNER.
         */
        public static BannerAdSize fromCode(int code) {
            BannerAdSize s = BANNER;
            switch (code) {
                case 0: {
                    s = BANNER;
                    break;
                }
                case 1: {
                    s = LARGE_BANNER;
                    break;
                }
                case 2: {
                    s = MEDIUM_RECTANGLE;
                    break;
                }
                case 3: {
                    s = FULL_BANNER;
                    break;
                }
                case 4: {
                    s = LEADERBOARD;
                    break;
                }
                case 5: {
                    s = SMART_BANNER;
                    break;
                }
                default: {
                    s = BANNER;
                    break;
                }
            }
            return s;
        }

    }

    public AdBannerView createBannerAdView(Context context, BannerAdSize bannerAdSize, String adUnitId);
}
