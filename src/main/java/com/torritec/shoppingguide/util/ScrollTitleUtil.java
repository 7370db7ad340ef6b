package com.torritec.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.torritec.shoppingguide.util.common.DimenUtil;

public class ScrollTitleUtil {
    private static final int FADE_DP = 100;

    /**
     * The title bar's background fades in over the first 100 dp of scrolling and stays while the
     * page is scrolled further; it depends on the offset top alone.
     */
    public static void updateTitleOnScroll(Context context, int top, int oldTop, View titleBase) {
        if (titleBase.getBackground() == null) {
            return;
        }
        float ratio = Math.min(1f, Math.max(0, top) / (float) DimenUtil.dp2px(FADE_DP));
        titleBase.getBackground().mutate().setAlpha((int) (255 * ratio));
    }
}
