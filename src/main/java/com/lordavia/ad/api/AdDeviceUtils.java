/*
 * Derives a device identifier by hashing the ANDROID_ID secure setting with MD5 and returning it
 * as uppercase hex.
 */
package com.lordavia.ad.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取手机deviceId的类
 */

public class AdDeviceUtils {

	/**
	 * @param ctx
	 * @return MD5加密后的deviceId, 全大写
	 */
	public static String getDeviceId(Context ctx) {
		String did = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		did = md5(did);
		return did.toUpperCase();
	}

	public final static String md5(final String s) {
		final String MD5 = "MD5";
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance(MD5);
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes ff rather
                // than a sign-extended string.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single-digit values: for example, 0x0a gives a, which is written as 0a.
                // Each of the 16 MD5 bytes therefore adds exactly two characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			Log.w("NativeAdViewUtils", "md5", e);
		}
		// Reached only when MD5 is unavailable; getDeviceId then returns an empty string.
		return "";
	}
}
