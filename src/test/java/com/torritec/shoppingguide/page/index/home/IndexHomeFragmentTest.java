/*
 * Drives the home page of IndexActivity under Robolectric against the shop server set up by
 * ServerTest. It checks the category tabs, the pop-up category grid, the title-bar buttons, the
 * draggable floating ad, jumps to a category from a push, back-key handling, error reload, and
 * release of views when the activity is destroyed during a load. Assertions read the static
 * IndexHomeFragment.viewPager, so they follow the fragment of the activity created most recently.
 * Some tests stop the shared server first, then either restart it or put their own HttpServer on
 * the same port.
 */
package com.torritec.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.rank.SnapUpNewActivity;
import com.torritec.shoppingguide.page.search.SearchActivity;
import com.torritec.shoppingguide.ui.widget.MyGridView;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import shopserver.ShopServer;

public class IndexHomeFragmentTest extends ServerTest {
    /**
     * Adds EXTRA_PUSH_CID only when pushCid is non-null. Returns once the tab layout has at least
     * one tab, so callers can rely on the category list from the server having been applied.
     */
    private IndexActivity start(String pushCid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        if (pushCid != null) {
            intent.putExtra(IndexActivity.EXTRA_PUSH_CID, pushCid);
        }
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        waitUntil(() -> tabs(activity).getTabCount() > 0);
        return activity;
    }

    private static CustomTabLayout tabs(IndexActivity activity) {
        return activity.findViewById(R.id.custom_smart_text_tab);
    }

    @Test
    public void homeShowsTabsPopButtonsAndAd() {
        IndexActivity activity = start(null);
        CustomTabLayout tabs = tabs(activity);
        // The default data yields six tabs. Index 0 is the pick page, which linear_tab_pick
        // returns to later.
        assertEquals(6, tabs.getTabCount());
        assertEquals("精选", tabs.getTab(0).getText().toString());
        assertEquals("美食", tabs.getTab(3).getText().toString());
        // Both the pager position and the tab's selected state are checked, since clicking a tab
        // has to keep the two in step.
        tabs.getTab(2).performClick();
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
        assertTrue(tabs.getTab(2).isSelected());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        View pop = activity.findViewById(R.id.layout_today_pop);
        assertTrue(pop.isShown());
        MyGridView grid = activity.findViewById(R.id.grid_today_deploy_pop);
        // The pop-up grid holds the same six categories as the tabs, so clicking grid position 4
        // moves the pager to page 4.
        assertEquals(6, grid.getAdapter().getCount());
        grid.performItemClick(null, 4, 4);
        assertEquals(4, IndexHomeFragment.viewPager.getCurrentItem());
        // The pop-up is checked only after settle, because it is not asserted hidden straight
        // after the grid click.
        settle();
        assertFalse(pop.isShown());
        activity.findViewById(R.id.linear_tab_pick).performClick();
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());

        activity.findViewById(R.id.linear_title_search_bac).performClick();
        // getNextStartedActivity consumes the recorded intent, so each button's check sees only
        // the intent that button fired.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.linear_title_foot).performClick();
        assertEquals(BrowseGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.linear_title_rank).performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals(SnapUpNewActivity.class.getName(), rank.getComponent().getClassName());
        // The rank button hands its title over in the intent_title extra, the same extra
        // SnapUpNewActivityTest uses to start the ranking screen.
        assertEquals("热销榜", rank.getStringExtra("intent_title"));

        View ad = activity.findViewById(R.id.drag_float_view_index_ad);
        assertTrue(ad.isShown());
        long now = SystemClock.uptimeMillis();
        // Down at (10,10), then move and up at (110,60), all with one timestamp, amounts to a drag
        // of 100 px across and 50 px down. Only a non-zero X translation is asserted, within 0.1.
        ad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 110, 60, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 110, 60, 0));
        assertNotEquals(0f, ad.getTranslationX(), 0.1f);
        // Clicking the ad image opens its link with ACTION_VIEW. The close button then hides the
        // whole float view, not just the image.
        activity.findViewById(R.id.image_float_index_ad).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://shop.example.com/activity/double12", open.getDataString());
        activity.findViewById(R.id.linear_float_close).performClick();
        assertFalse(ad.isShown());
    }

    @Test
    public void pushJumpsToItsCategoryOnce() {
        // Push id "4" selects page 4. isFromPush must be false afterwards so the jump is made once
        // and not repeated on a later load.
        start("4");
        assertEquals(4, IndexHomeFragment.viewPager.getCurrentItem());
        assertFalse(IndexActivity.isFromPush);
    }

    @Test
    public void pushWithUnknownCategoryStaysOnPick() {
        // An id that matches none of the six categories leaves the pager on page 0.
        start("99");
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
    }

    @Test
    public void backKeyClosesThePopBeforeLeaving() {
        IndexActivity activity = start(null);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        // With the pop-up open, onKeyDown returns true to consume the back key and closes the
        // pop-up without finishing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        settle();
        assertFalse(activity.findViewById(R.id.layout_today_pop).isShown());
        assertFalse(activity.isFinishing());

        // A second back press, sent as a down/up pair, finishes the activity because no pop-up is
        // open now.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedReadShowsErrorAndReloadRecovers() throws Exception {
        // Stopping the server before the activity exists makes the category read fail, so the
        // error view appears. Restarting on the same port and clicking reload must bring back all
        // six tabs and hide the error.
        stopServerNow();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View error = activity.findViewById(R.id.linear_error_reload);
        waitUntil(error::isShown);
        server = ShopServer.start(port(), ShopServer.DEFAULT_DATA);
        error.findViewById(R.id.btn_error_reload).performClick();
        waitUntil(() -> tabs(activity).getTabCount() == 6);
        assertFalse(error.isShown());
    }

    @Test
    public void leavingWhileTabsLoadReleasesTheHomeViews() throws Exception {
        stopServerNow();
        CountDownLatch left = new CountDownLatch(1);
        // Stands in for the shop server on its port. Every request is held until the latch opens,
        // so the tab read is still pending when the activity is destroyed.
        HttpServer held = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        held.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The held reply is a JSON array holding one category. It is sent only after the
            // activity is gone.
            byte[] body = "[{\"cid\":1,\"name\":\"女装\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A cached pool lets a handler block on the latch without holding up other requests to
        // this server.
        held.setExecutor(Executors.newCachedThreadPool());
        held.start();
        try {
            // The activity runs through destroy before any reply arrives. countDown then releases
            // the response, and settle lets the late callback run.
            Robolectric.buildActivity(IndexActivity.class).setup().pause().stop().destroy();
            left.countDown();
            settle();
        } finally {
            // Stopping in finally frees the port even when a lifecycle call throws.
            held.stop(0);
        }
        // Even after the late reply has been handled, the static pager must stay null, meaning the
        // destroyed fragment's views are not brought back.
        assertNull(IndexHomeFragment.viewPager);
    }
}
