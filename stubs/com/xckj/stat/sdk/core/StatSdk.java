/* Stand-in for an analytics SDK's page statistics: page starts and ends are only logged. */
package com.xckj.stat.sdk.core;

import android.util.Log;

public class StatSdk {
    public static void onPageStart(String pageName) {
        Log.d("StatSdk", "start " + pageName);
    }

    public static void onPageEnd() {
        Log.d("StatSdk", "end");
    }
}
