/*
 * Loads an ad into a caller-supplied ViewGroup and reports failure through a listener with a text
 * reason.
 */
package com.lordavia.ad.api;

import android.view.ViewGroup;

/*
 * 容器广告加载接口。
 */
public interface AdContainerLoader {
	/**容器广告加载广告失败的回调**/
	public static interface AdContainerListener {
		/**当广告加载失败时回调**/
		public void onAdFailed(String reason);
	}

	public void loadAd(ViewGroup containerView, AdContainerListener listener);
}
