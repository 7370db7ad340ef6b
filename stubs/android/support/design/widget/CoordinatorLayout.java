/*
 * Stand-in for the design library's CoordinatorLayout: its children stacked top to bottom. As a
 * nested-scrolling parent it collapses its AppBarLayout when a scrolling child has scrolled away
 * from its top, and opens it again once the child is back at its top.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout) {
                ((AppBarLayout) getChildAt(i)).setExpanded(!target.canScrollVertically(-1));
            }
        }
    }
}
