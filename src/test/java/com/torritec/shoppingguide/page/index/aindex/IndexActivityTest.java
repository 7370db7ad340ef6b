/*
 * Checks that the index activity opens on the home tab. It also checks that clicking each bottom
 * tab shows a view from that tab's page and marks that tab as selected.
 */
package com.torritec.shoppingguide.page.index.aindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IndexActivityTest extends ServerTest {
    @Test
    public void startsOnHomeAndEachTabShowsItsPage() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.linear_index_tabs);
        assertShown(activity, R.id.linear_title_search_bac);
        assertTrue(tabs.getChildAt(0).isSelected());

        int[] pageViews = {R.id.linear_title_search_bac, R.id.recycler_nine_new_top_navigation,
                R.id.linear_collect_manage, R.id.linear_personal_favorite};
        // Tabs are visited from last to first, so the first click moves away from the home tab
        // that is already selected.
        for (int tab = pageViews.length - 1; tab >= 0; tab--) {
            tabs.getChildAt(tab).performClick();
            // A condition that is already true runs the main looper once and then returns, letting
            // the tab switch take effect.
            waitUntil(() -> true);
            assertShown(activity, pageViews[tab]);
            assertTrue(tabs.getChildAt(tab).isSelected());
        }
        // The loop ends back on home, yet the favorites page's title is still found among the
        // activity's views.
        assertEquals("我的收藏", ((android.widget.TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
    }

    private static void assertShown(IndexActivity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.isShown());
    }
}
