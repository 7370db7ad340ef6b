/*
 * Tests the browsing footprint. It starts empty with a notice, then records goods opened from
 * search results, newest first and without repeats, and its back button finishes the page.
 */
package com.torritec.shoppingguide.page.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.search.SearchResultActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrowseGoodsActivityTest extends ServerTest {
    /**
     * The goods adapter behind a page's swipe_target list.
     */
    private static GoodsAdapter list(android.app.Activity page) {
        return (GoodsAdapter) ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.swipe_target)).getAdapter();
    }

    @Test
    public void footprintListsOpenedGoodsNewestFirstOnce() {
        // Robolectric gives each test a fresh app, so nothing has been browsed yet.
        BrowseGoodsActivity empty = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        assertTrue(empty.findViewById(R.id.tv_goods_list_empty).isShown());
        assertEquals("还没有浏览过的商品", ((TextView) empty.findViewById(R.id.tv_goods_list_empty)).getText().toString());

        Intent search = new Intent().putExtra(SearchResultActivity.EXTRA_KEYWORD, "棉").putExtra(SearchResultActivity.EXTRA_TITLE, "棉");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        // The test server answers the keyword 棉 with three goods, and the wait runs the main
        // looper until they arrive.
        waitUntil(() -> list(results).getItemCount() == 3);
        // The list's first child holds the item views, which are clicked here by index.
        ViewGroup items = (ViewGroup) ((ViewGroup) results.findViewById(R.id.swipe_target)).getChildAt(0);
        // Opens items 0, 2, then 0 again. The footprint should list item 0 first and item 2
        // second, with item 0 only once, giving two entries.
        items.getChildAt(0).performClick();
        items.getChildAt(2).performClick();
        items.getChildAt(0).performClick();

        BrowseGoodsActivity footprint = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        assertEquals(2, list(footprint).getItemCount());
        assertEquals("纯棉短袜五双", list(footprint).getGoods().get(0).getTitle());
        assertEquals("男士棉袜", list(footprint).getGoods().get(1).getTitle());
        footprint.findViewById(R.id.linear_left_back).performClick();
        assertTrue(footprint.isFinishing());
    }
}
