/*
 * Builds the goods grid and float button on the first loadData and reuses them afterwards. Each
 * loadData then asks the server for the picked goods and hands the list to the adapter.
 * setScrollPosition reaches the float button only once that first load has created it; before then
 * the field is null and the call does nothing. An answer that arrives after the page's views are
 * gone, seen as a null swipe layout, is dropped.
 */
package com.torritec.shoppingguide.page.index.home.presenter;

import android.widget.Toast;

import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.index.home.IndexRecyclerViews;
import com.torritec.shoppingguide.page.index.home.bean.HomePickGoods;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.util.recycler.FloatButton;

/**
 * The pick page: the server's picked goods in the page's grid, with the home page's float button.
 */
public class PickPresenterImpl implements PickPresenter {
    private final IndexRecyclerViews view;
    private GoodsAdapter adapter;
    private FloatButton floatButton;

    public PickPresenterImpl(IndexRecyclerViews view) {
        this.view = view;
    }

    @Override
    public void setScrollPosition(int position) {
        if (floatButton != null) {
            floatButton.setPosition(position);
        }
    }

    @Override
    public void loadData() {
        // Only the first call builds these, so a later call such as a refresh keeps the same
        // adapter and float button and only sets the goods again.
        if (adapter == null) {
            adapter = new GoodsAdapter(view.getHostActivity(), false);
            view.getRecyclerView().setAdapter(adapter);
            floatButton = new FloatButton(view.getRecyclerView(), view.getGridLayoutManager(), view.getFloatBtnLayout(),
                    view.getFloatNumLayout(), view.getCurrentNumText(), view.getTotalNumText(), view.getFloatToTopLayout());
        }
        ApiClient.get(view.getHostActivity(), "pick", HomePickGoods.class, new ApiClient.Callback<HomePickGoods>() {
            @Override
            public void onSuccess(HomePickGoods pick) {
                // A null swipe layout is taken to mean the page's views are gone, so the answer is
                // dropped before any view is touched.
                if (view.getSwipeLayout() == null) {
                    return;
                }
                // Goods are set before the spinner stops, so the spinner is visible until the new
                // list is in place.
                adapter.setGoods(pick.getList());
                view.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onFailure(String message) {
                if (view.getSwipeLayout() == null) {
                    return;
                }
                // The spinner stops on failure as well, so a failed pull does not keep spinning;
                // the goods already shown stay.
                view.getSwipeLayout().setRefreshing(false);
                Toast.makeText(view.getHostActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
