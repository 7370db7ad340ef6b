/*
 * initList must run first: it creates the adapter and float button that loadData and
 * setCurrentPosition use, and wires the reload button to loadData(70004). Each loadData asks the
 * server for the category's goods sorted by SORT_BY_SALES. On success it fills the adapter, shows
 * the empty view for an empty list and enables pull-to-refresh. finish then hides the loading
 * view, shows the error layout only after a failure and stops the spinner. A null loading layout
 * is taken to mean the page is gone.
 */
package com.torritec.shoppingguide.page.rank.presenter;

import android.view.View;

import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.rank.SnapUpListView;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.util.recycler.FloatButton;

import java.util.List;

/**
 * One ranking list: its category's goods ranked by sales, each with its rank. loadData(70004) shows
 * the loading view while it reads; 70001 is a pull-to-refresh, allowed once a read has succeeded.
 */
public class ListPresenterImpl implements ListPresenter {
    private static final String SORT_BY_SALES = "1";
    private final SnapUpListView view;
    private GoodsAdapter adapter;
    private FloatButton floatButton;

    public ListPresenterImpl(SnapUpListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Before initList the float button is null and the position is dropped.
        if (floatButton != null) {
            floatButton.setPosition(position);
        }
    }

    @Override
    public void initList() {
        // This is the only adapter in these pages created with true.
        adapter = new GoodsAdapter(view.getHostActivity(), true);
        view.getRecyclerView().setAdapter(adapter);
        floatButton = new FloatButton(view.getRecyclerView(), view.getLayoutManager(), view.getFloatButton(),
                view.getFloatNumLayout(), view.getCurrentNumText(), view.getTotalNumText(), view.getFloatToTopLayout());
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        // Only 70004 shows the loading view; 70001 from a pull leaves it as it is.
        if (loadType == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.get(view.getHostActivity(), "goods", NormGoodsBean.LIST_TYPE, new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goods) {
                // The answer is dropped once the page's views are gone, so no view is touched.
                if (view.getLoadingLayout() == null) {
                    return;
                }
                adapter.setGoods(goods);
                view.getEmptyView().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                // Refresh is enabled only after a success, so a list that has never loaded can't
                // be pulled; nothing here turns it off again.
                view.getRefreshLayout().setRefreshEnabled(true);
                finish(false);
            }

            @Override
            public void onFailure(String message) {
                // On failure the refresh setting and the goods already in the adapter are left as
                // they were.
                if (view.getLoadingLayout() != null) {
                    finish(true);
                }
            }
        }, "cid", String.valueOf(view.getCategoryId()), "sort", SORT_BY_SALES);
    }

    private void finish(boolean failed) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(failed ? View.VISIBLE : View.GONE);
        view.getRefreshLayout().setRefreshing(false);
    }
}
