/*
 * Static logging helpers that write through android.util.Log, mostly under the fixed tag
 * adkit_tag.
 */
package com.lordavia.ad.api;

import android.util.Log;

/**
 * 广告的{@link android.util.Log}
 */

public class AdLog {
    /**
     * Gates only the two debug methods; warnings, info and errors are always written. It starts
     * true until setDebugEnabled(false) is called.
     */
    public static boolean debugEnabled = true;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void logDebug(String message) {
        logDebugTagged("adkit_tag", message);
    }

    /**
     * Uses the caller's tag but is still silenced by debugEnabled.
     */
    public static void logDebugTagged(String tag, String message) {
        if(debugEnabled)
            Log.d(tag, message);
    }

    public static void logWarningWithThrowable(String message, Throwable throwable) {
        Log.w("adkit_tag", message, throwable);
    }

    public static void logWarning(String message) {
        Log.w("adkit_tag", message);
    }

    public static void logWarningTagged(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logInfo(String message) {
        Log.i("adkit_tag", message);
    }

    public static void logError(String message) {
        Log.e("adkit_tag", message);
    }
}
