/*
 * Converts dp to whole pixels using the system display density, rounding positive values to the
 * nearest pixel.
 */
package com.torritec.shoppingguide.util.common;

import android.content.res.Resources;

public class DimenUtil {
    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
