/*
 * Tests the ranking screen: its title from the intent_title extra, five category tabs whose lists
 * are sorted by sales, an empty page, error reload after the server stops, and clearing of the
 * static pager and float button on destroy. shownPage and shownList go through the static
 * SnapUpNewActivity.viewPager. shownList returns null until a page is shown, which lets start wait
 * on it from the very first moment.
 */
package com.torritec.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import shopserver.ShopServer;

public class SnapUpNewActivityTest extends ServerTest {
    private ActivityController<SnapUpNewActivity> controller;
    private SnapUpNewActivity activity;

    private View shownPage() {
        return shownPage(SnapUpNewActivity.viewPager);
    }

    private GoodsAdapter shownList() {
        View page = shownPage();
        // Null means no page is shown yet. Callers other than start assume a page exists.
        return page == null ? null : (GoodsAdapter) ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.swipe_target)).getAdapter();
    }

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapUpNewActivity.class).putExtra("intent_title", "排行榜");
        controller = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup();
        activity = controller.get();
        // start returns once the first page lists goods.
        waitUntil(() -> shownList() != null && shownList().getItemCount() > 0);
    }

    @Test
    public void rankingShowsRankedListsPerCategory() throws Exception {
        start();
        assertEquals("排行榜", ((TextView) activity.findViewById(R.id.tv_snap_up_new_title)).getText().toString());
        CustomTabLayout tabs = activity.findViewById(R.id.custom_smart_text_tab);
        assertEquals(5, tabs.getTabCount());

        // Tab 4 has no goods, so its page shows the empty view.
        tabs.getTab(4).performClick();
        waitUntil(() -> shownPage().findViewById(R.id.relative_empty_base).isShown());

        // The server is stopped before switching to tab 2 so that tab's first read fails. After
        // the restart, the reload click fills it with five goods.
        stopServerNow();
        tabs.getTab(2).performClick();
        View error = shownPage().findViewById(R.id.linear_error_reload);
        waitUntil(error::isShown);
        server = ShopServer.start(port(), ShopServer.DEFAULT_DATA);
        error.findViewById(R.id.btn_error_reload).performClick();
        waitUntil(() -> shownList().getItemCount() == 5);

        activity.findViewById(R.id.linear_snap_up_back).performClick();
        assertTrue(activity.isFinishing());
        // After the back button finishes the activity, destroy must null both statics so a later
        // activity does not pick up stale views.
        controller.pause().stop().destroy();
        assertNull(SnapUpNewActivity.getFloatButton());
        assertNull(SnapUpNewActivity.viewPager);
    }

    @Test
    public void listIsRankedBySales() {
        start();
        List<NormGoodsBean> ranked = shownList().getGoods();
        assertEquals(5, ranked.size());
        // Each neighbouring pair must be non-increasing in sales, so the list runs highest first,
        // with ties allowed.
        for (int i = 1; i < ranked.size(); i++) {
            assertTrue(ranked.get(i - 1).getSales() >= ranked.get(i).getSales());
        }
        // The list's child 0 is a view group whose own child 0 is the first row. That row shows
        // rank 1 and the top seller's title.
        View first = ((ViewGroup) ((ViewGroup) shownPage().findViewById(R.id.swipe_target)).getChildAt(0)).getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_goods_rank)).getText().toString());
        assertEquals("纯棉短袜五双", ((TextView) first.findViewById(R.id.tv_goods_title)).getText().toString());
    }
}
