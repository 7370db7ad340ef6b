package com.torritec.shoppingguide.util;

import android.content.Context;

import com.torritec.shoppingguide.util.common.LogUtil;

/**
 * Page statistics: each page view is logged with its page label.
 */
public class PageStatUtil {
    public static void onPageStart(Context context, String page) {
        LogUtil.logDebug("page-->" + context.getClass().getSimpleName() + "/" + page);
    }
}
