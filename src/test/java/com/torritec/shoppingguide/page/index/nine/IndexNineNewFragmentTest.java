/*
 * Tests the nine page inside IndexActivity: its category tabs and pager, a top navigation row that
 * switches pages, a pull-to-refresh goods list limited to 9.9 or less, reload after a failed read,
 * and separation between two activities. openNine switches to TAB_NINE and waits for the inner
 * pager to show a page. shownList then reads the GoodsAdapter of that page's swipe_target list,
 * and drag performs the pull-down gesture that may or may not start a refresh. One test restarts
 * the server on a larger temporary data file to check that refresh really reloads the list.
 */
package com.torritec.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import shopserver.ShopServer;

public class IndexNineNewFragmentTest extends ServerTest {
    private GoodsAdapter shownList(HackyViewPager pager) {
        // The casts assume the shown page's swipe_target is a RecyclerView backed by a
        // GoodsAdapter. If no page is shown, this throws.
        return (GoodsAdapter) ((RecyclerView) shownPage(pager).findViewById(R.id.swipe_target)).getAdapter();
    }

    private static void drag(View view) {
        // One pull-down gesture at x=100: down at y=100, fifteen moves from 120 to 400 in steps of
        // 20, and up at 400, all with one timestamp. That is a 300 px downward drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 400; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /**
     * The server's data with twelve more men's goods at 9.9 or less.
     */
    private static String moreCheapGoods() throws Exception {
        // Appends twelve deep copies of goods entry 8, with ids cheap0 through cheap11, and writes
        // the result to a new temp file whose path goes to ShopServer.start. Page 1's list grows
        // from 1 item to 13 with this data.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ShopServer.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray goods = data.getAsJsonArray("goods");
        for (int i = 0; i < 12; i++) {
            JsonObject copy = goods.get(8).getAsJsonObject().deepCopy();
            copy.addProperty("id", "cheap" + i);
            goods.add(copy);
        }
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file.toString();
    }

    @Test
    public void ninePageListsCheapGoodsByCategory() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View nine = openNine(activity);
        HackyViewPager pager = nine.findViewById(R.id.viewpager);
        waitUntil(() -> shownList(pager).getItemCount() > 0);
        CustomTabLayout tabs = nine.findViewById(R.id.custom_smart_text_tab);
        // Five category tabs. The first page lists two goods from the default data.
        assertEquals(5, tabs.getTabCount());
        assertEquals(2, shownList(pager).getItemCount());
        RecyclerView navigation = nine.findViewById(R.id.recycler_nine_new_top_navigation);
        ((AbsListView) navigation.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTab(1).isSelected());
        waitUntil(() -> shownList(pager).getItemCount() == 1);
        for (NormGoodsBean goods : shownList(pager).getGoods()) {
            assertTrue(goods.getPrice() <= 9.9);
        }

        SwipeToLoadLayout refresh = nine.findViewById(R.id.swipeToLoadLayout);
        // After the restart on the larger data, a pull must refresh page 1 to thirteen items while
        // the pager stays on page 1.
        stopServerNow();
        server = ShopServer.start(port(), moreCheapGoods());
        drag(refresh);
        waitUntil(() -> !refresh.isRefreshing() && shownList(pager).getItemCount() == 13);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = shownPage(pager).findViewById(R.id.swipe_target);
        AbsListView items = (AbsListView) list.getChildAt(0);
        // While the list is scrolled down, the same pull must scroll it back toward the top
        // instead of refreshing. Only once the list cannot scroll up any further does a pull start
        // a refresh.
        list.scrollToPosition(11);
        waitUntil(() -> items.getFirstVisiblePosition() > 0);
        int scrolledTo = items.getFirstVisiblePosition();
        drag(refresh);
        assertFalse(refresh.isRefreshing());
        assertTrue(items.getFirstVisiblePosition() < scrolledTo);
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        drag(refresh);
        assertTrue(refresh.isRefreshing());
        waitUntil(() -> !refresh.isRefreshing());

        stopServerNow();
        // Forcing a refresh with the server stopped makes the read fail. The error view is the
        // third child of the nine page's root.
        refresh.setRefreshing(true);
        View error = ((ViewGroup) nine).getChildAt(2);
        waitUntil(error::isShown);
        server = ShopServer.start(port(), ShopServer.DEFAULT_DATA);
        error.findViewById(R.id.btn_error_reload).performClick();
        // After the restart and reload, the error hides and page 1 holds one item again from the
        // default data.
        waitUntil(() -> !error.isShown() && shownList(pager).getItemCount() == 1);

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * TAB_NINE places the nine page at child 1 of viewpager_index. The wait makes sure the inner
     * pager has an adapter and a shown page before callers look inside it.
     */
    private View openNine(IndexActivity activity) {
        activity.showTab(IndexActivity.TAB_NINE);
        View nine = ((ViewGroup) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
        HackyViewPager pager = nine.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null && shownPage(pager) != null);
        return nine;
    }

    @Test
    public void eachNinePageKeepsItsOwnViews() {
        View first = openNine(Robolectric.buildActivity(IndexActivity.class).setup().get());
        ActivityController<IndexActivity> second = Robolectric.buildActivity(IndexActivity.class).setup();
        SwipeToLoadLayout secondRefresh = openNine(second.get()).findViewById(R.id.swipeToLoadLayout);

        ((AppBarLayout) first.findViewById(R.id.app_bar_layout)).setExpanded(false);
        SwipeToLoadLayout firstRefresh = first.findViewById(R.id.swipeToLoadLayout);
        drag(firstRefresh);
        assertFalse(firstRefresh.isRefreshing());
        drag(secondRefresh);
        assertTrue(secondRefresh.isRefreshing());

        // Destroying the second activity must clear the static float button layout.
        second.pause().stop().destroy();
        assertNull(IndexNineNewFragment.getFloatBtnLayout());
    }
}
