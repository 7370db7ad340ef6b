/*
 * Builds a scrolling row of text tabs from a ViewPager's adapter and keeps the row in step with
 * the pager. setViewPager rebuilds the tabs, one per adapter page. A tap on a tab asks the pager
 * for that page, and the pager's page-selected callback calls updateTabs. updateTabs restyles
 * every tab by whether it is the current one and smooth-scrolls to the current tab. setTabTextSize
 * also reruns updateTabs, so sizes can be set before or after the pager.
 */
package com.torritec.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.util.common.DimenUtil;

/**
 * A scrolling row of tabs over a ViewPager: one tab per page titled by the adapter, a tap on a tab
 * shows its page, and the tab of the shown page is marked. The marked tab is scrolled into view,
 * scrollOffset pixels from the row's start.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only direct child. Every tab added to it is a TextView, and getTab relies
     * on that when it casts.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private float selectedTextSize = 14;
    private float textSize = 14;
    /**
     * Pixels left before the current tab when scrolling to it; zero puts that tab at the row's
     * left edge.
     */
    private int scrollOffset;
    /**
     * Only page selection matters; scroll offsets and state changes are ignored.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            updateTabs();
        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    /**
     * The back key is left to the activity; HorizontalScrollView would use any key to move focus
     * while all the tabs fit.
     */
    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return event.getKeyCode() != KeyEvent.KEYCODE_BACK && super.executeKeyEvent(event);
    }

    public void setTabTextSize(float selectedSize, float size) {
        selectedTextSize = selectedSize;
        textSize = size;
        updateTabs();
    }

    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    /**
     * The pager must already have its adapter, because its count and titles are read here. The
     * listener is added only when the pager differs from the one already held, so calling this
     * again with the same pager rebuilds the tabs without adding a second listener.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != pager) {
            pager.addOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int padding = DimenUtil.dp2px(10);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the field rather than the pager passed in, and animates the change of
                    // page.
                    viewPager.setCurrentItem(position, true);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTab(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabs() {
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTab(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : textSize);
            tab.setTextColor(getResources().getColor(selected ? R.color.color_goods_detail_name_lab : R.color.color_big_title));
        }
        // Guards an empty row: with no pager or no pages, current is 0 and 0 < 0 fails, so nothing
        // scrolls. For example, a tab whose left edge is at 300 px, with scrollOffset 100, scrolls
        // to 200, and a tab at 50 gives -50, which is clamped to 0.
        if (current < getTabCount()) {
            smoothScrollTo(Math.max(0, getTab(current).getLeft() - scrollOffset), 0);
        }
    }
}
