package com.torritec.shoppingguide.util.common;

import android.util.Log;

/**
 * The app's log: debug lines and errors under one tag.
 */
public class LogUtil {
    private static final String TAG = "ShoppingGuide";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
