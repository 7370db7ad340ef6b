/*
 * Tests the home page's goods lists, each one a page of the home fragment's pager chosen by a tab
 * in the custom tab row. open builds the index activity, waits for the tabs, taps one and waits
 * for its list to fill. page, list, goods and title then read whichever page the pager currently
 * shows.
 */
package com.torritec.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.cache.prefs.BrowseGoodsCache;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class HomeListsTest extends ServerTest {
    private IndexActivity activity;

    private View page() {
        return shownPage(IndexHomeFragment.viewPager);
    }

    private RecyclerView list() {
        return page().findViewById(R.id.swipe_target);
    }

    private List<NormGoodsBean> goods() {
        return ((GoodsAdapter) list().getAdapter()).getGoods();
    }

    /**
     * Turns an adapter position into a child index by subtracting the first visible position,
     * since only visible rows have views.
     */
    private String title(int position) {
        AbsListView items = (AbsListView) list().getChildAt(0);
        return ((TextView) items.getChildAt(position - items.getFirstVisiblePosition()).findViewById(R.id.tv_goods_title)).getText().toString();
    }

    private void open(int tab) {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The wait covers tabs that are added only after setup returns.
        waitUntil(() -> ((CustomTabLayout) activity.findViewById(R.id.custom_smart_text_tab)).getTabCount() > 0);
        ((CustomTabLayout) activity.findViewById(R.id.custom_smart_text_tab)).getTab(tab).performClick();
        waitUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() > 0);
    }

    /**
     * Refreshing reloads the same six goods. Tapping the item at position 1 opens its web page
     * with ACTION_VIEW and records g7 as the newest footprint entry.
     */
    @Test
    public void pickPageShowsPickedGoodsAndRefreshes() {
        open(0);
        assertEquals(6, list().getAdapter().getItemCount());
        assertEquals("碎花连衣裙", title(0));
        SwipeToLoadLayout swipe = page().findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        assertTrue(swipe.isRefreshing());
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(6, list().getAdapter().getItemCount());

        ((AbsListView) list().getChildAt(0)).getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example.com/item/g7", opened.getDataString());
        assertEquals("g7", BrowseGoodsCache.getGoods(activity).get(0).getId());
    }

    /**
     * Each sort button, clicked from last to first, reorders the five goods. The check joins the
     * first two titles, so sort 3 expects 坚果礼盒 followed by 挂耳咖啡.
     */
    @Test
    public void categoryPagesSortAndFloatButton() {
        open(3);
        assertEquals(5, list().getAdapter().getItemCount());
        assertEquals("坚果礼盒", title(0));
        GoodsListOrderByView order = page().findViewById(R.id.order_view_today_category);
        String[] firstTwo = {"坚果礼盒辣条大礼包", "辣条大礼包柠檬茶", "柠檬茶辣条大礼包", "坚果礼盒挂耳咖啡"};
        for (int sort = 3; sort >= 0; sort--) {
            order.getChildAt(sort).performClick();
            final int expected = sort;
            waitUntil(() -> firstTwo[expected].equals(goods().get(0).getTitle() + goods().get(1).getTitle()));
        }

        View floatButton = activity.findViewById(R.id.relative_float_btn);
        assertFalse(floatButton.isShown());
        AbsListView items = (AbsListView) list().getChildAt(0);
        long now = SystemClock.uptimeMillis();
        items.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Moves from y 380 to 20 in 20-pixel steps while the finger stays down, so the count
        // layout is checked while the drag is still under way.
        for (int y = 380; y > 0; y -= 20) {
            items.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        assertTrue(activity.findViewById(R.id.linear_float_btn_num).isShown());
        items.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 0, 0));
        // The wait lasts until the scroll to position 4 shows the button, whose total then reads
        // /5 for five goods.
        list().scrollToPosition(4);
        waitUntil(floatButton::isShown);
        assertEquals("/5", ((TextView) activity.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        CustomTabLayout tabs = activity.findViewById(R.id.custom_smart_text_tab);
        // Switching to tab 0 hides the button, and switching back to tab 3 shows it again.
        tabs.getTab(0).performClick();
        assertFalse(floatButton.isShown());
        tabs.getTab(3).performClick();
        assertTrue(floatButton.isShown());
        // A tap returns the list to the top and hides the button.
        floatButton.performClick();
        waitUntil(() -> ((AbsListView) list().getChildAt(0)).getFirstVisiblePosition() == 0);
        assertFalse(floatButton.isShown());
    }

    @Test
    public void categoryErrorViewReloads() throws Exception {
        open(1);
        // Sets the field to null so the @After hook skips this server. The server started below is
        // stored in the same field and is stopped there instead.
        stopServerNow();
        page().findViewById(R.id.order_view_today_category);
        ((GoodsListOrderByView) page().findViewById(R.id.order_view_today_category)).getChildAt(1).performClick();
        // With the server down, the request from the sort click fails and the error view appears.
        View error = page().findViewById(R.id.linear_error_reload);
        waitUntil(error::isShown);
        // Starts on the same port so the app's server address reaches it again. The reload then
        // refills the list with 纯棉短袜五双 first.
        server = shopserver.ShopServer.start(port(), shopserver.ShopServer.DEFAULT_DATA);
        error.findViewById(R.id.btn_error_reload).performClick();
        waitUntil(() -> !error.isShown());
        assertEquals("纯棉短袜五双", title(0));
    }
}
