/* Stand-in for Baidu's analytics SDK: page starts and ends are only logged. */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void onPageStart(Context context, String pageName) {
        Log.d("StatService", "start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d("StatService", "end " + pageName);
    }
}
