/*
 * Reports each scroll change of a ScrollView to a single optional listener, after the ScrollView's
 * own handling. A later setter call replaces the earlier listener.
 */
package com.torritec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each scroll change.
 */
public class NotifyingScrollView extends ScrollView {
    /**
     * Stays null until set, and while it is null scroll changes reach no one.
     */
    private OnScrollChangedListener onScrollChangedListener;

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    /**
     * Calls the superclass first, then passes the same four values to the listener, new offsets
     * before old, only when a listener is set.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView view, int x, int t, int oldX, int oldTop);
    }
}
