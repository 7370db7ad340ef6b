/*
 * Stand-in for the SwipeToLoadLayout library's layout: a pull down on its content, from the top and
 * while refreshing is enabled, starts a refresh and tells the OnRefreshListener; setRefreshing(false)
 * stops it. setRefreshing(true) starts one as a pull does. Its first child is the content.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refresh) {
        if (!refresh) {
            refreshing = false;
        } else if (!refreshing && refreshEnabled) {
            refreshing = true;
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isPull(event)) {
            setRefreshing(true);
        }
        return true;
    }

    private boolean isPull(MotionEvent event) {
        View target = getChildAt(0);
        boolean atTop = target == null || !target.canScrollVertically(-1);
        return refreshEnabled && !refreshing && atTop
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
