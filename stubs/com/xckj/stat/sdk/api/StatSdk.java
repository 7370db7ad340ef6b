/* Stand-in for an analytics SDK's public API: events and page statistics are only logged. */
package com.xckj.stat.sdk.api;

import android.content.Context;
import android.util.Log;

public class StatSdk extends com.xckj.stat.sdk.core.StatSdk {
    public static void onEvent(Context context, String eventId, String label) {
        Log.d("StatSdk", "event " + eventId + " " + label);
    }
}
