/*
 * Fetches the goods of one category page through GET "goods", with the tab tag as cid and the sort
 * bar's order as sort, and fills the adapter made by initAdapter. initListener builds the float
 * button and reloads with the loading view whenever the order changes or reload is tapped. finish
 * ends the loading and refresh views and shows the reload view only after a failure.
 */
package com.torritec.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.index.home.IndexListViews;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.torritec.shoppingguide.util.recycler.FloatButton;

import java.util.List;

/**
 * A category page: the goods of the page's category, sorted as its sort bar says by the server.
 * loadData(70002) shows the loading view while it reads; 70001 is a pull-to-refresh. An answer for
 * an order the bar no longer shows is dropped.
 */
public class CategoryPresenterImpl implements CategoryPresenter {
    private final IndexListViews view;
    private GoodsAdapter adapter;
    /**
     * Null until initListener runs.
     */
    private FloatButton floatButton;

    public CategoryPresenterImpl(IndexListViews view) {
        this.view = view;
    }

    @Override
    public void setScrollPosition(int position) {
        // Before initListener, scroll positions are ignored.
        if (floatButton != null) {
            floatButton.setPosition(position);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new GoodsAdapter(view.getHostActivity(), false);
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initListener() {
        floatButton = new FloatButton(view.getRecyclerView(), view.getGridLayoutManager(), view.getFloatBtnLayout(),
                view.getFloatNumLayout(), view.getCurrentNumText(), view.getTotalNumText(), view.getFloatToTopLayout());
        view.getOrderByView().setOnOrderChangedListener(new GoodsListOrderByView.OnOrderChangedListener() {
            @Override
            public void onOrderChanged(int order) {
                loadData(70002);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // The order this request was made for, checked again when the answer arrives.
        final int order = view.getOrderByView().getOrder();
        ApiClient.get(view.getHostActivity(), "goods", NormGoodsBean.LIST_TYPE, new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goods) {
                // Dropped if the views are gone or another order was picked meanwhile, e.g. a
                // request for order 1 answering after a switch to 2; the newer request then ends
                // the loading.
                if (view.getOrderByView() == null || order != view.getOrderByView().getOrder()) {
                    return;
                }
                adapter.setGoods(goods);
                finish(false);
            }

            @Override
            public void onFailure(String message) {
                // A failure isn't checked against the order: it keeps the list and shows the
                // reload view.
                finish(true);
            }
        }, "cid", view.getTabTag(), "sort", String.valueOf(view.getOrderByView().getOrder()));
    }

    private void finish(boolean failed) {
        // A null layout means the views are gone.
        if (view.getLoadingLayout() == null) {
            return;
        }
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(failed ? View.VISIBLE : View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}
