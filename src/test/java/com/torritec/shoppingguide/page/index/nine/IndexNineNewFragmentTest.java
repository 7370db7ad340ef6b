package com.torritec.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import shopserver.ShopServer;

public class IndexNineNewFragmentTest extends ServerTest {
    private GoodsAdapter shownList(HackyViewPager pager) {
        return (GoodsAdapter) ((RecyclerView) shownPage(pager).findViewById(R.id.swipe_target)).getAdapter();
    }

    @Test
    public void ninePageListsCheapGoodsByCategory() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.showTab(IndexActivity.TAB_NINE);
        View nine = ((ViewGroup) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
        HackyViewPager pager = nine.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null && shownList(pager).getItemCount() > 0);
        CustomTabLayout tabs = nine.findViewById(R.id.custom_smart_text_tab);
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
        AppBarLayout bar = nine.findViewById(R.id.app_bar_layout);
        bar.setExpanded(false);
        refresh.setRefreshing(true);
        assertFalse(refresh.isRefreshing());
        bar.setExpanded(true);
        refresh.setRefreshing(true);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(1, pager.getCurrentItem());

        stopServerNow();
        refresh.setRefreshing(true);
        View error = ((ViewGroup) nine).getChildAt(2);
        waitUntil(error::isShown);
        server = ShopServer.start(port(), ShopServer.DEFAULT_DATA);
        error.findViewById(R.id.btn_error_reload).performClick();
        waitUntil(() -> !error.isShown() && shownList(pager).getItemCount() == 1);
    }
}
