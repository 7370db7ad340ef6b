/*
 * Each instance reads its category id from its arguments and builds a two-column goods grid. It
 * attaches the float button views owned by IndexNineNewFragment to its own list, then asks the
 * server for that category's goods, capped at MAX_PRICE. initViews runs the first load and the
 * error layout's retry button runs each later one. Instances must come from newInstance so that
 * the "cid" argument exists when load reads it.
 */
package com.torritec.shoppingguide.page.index.nine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.util.recycler.FloatButton;
import com.torritec.shoppingguide.util.recycler.HomeSpaceItemDecoration;

import java.util.List;

/**
 * One list of the 9.9 page: a category's goods priced at 9.9 or less, with the 9.9 page's float
 * button. The 9.9 page's own pull-to-refresh reads it again.
 */
public class NineGoodsListFragment extends BaseFragment {
    private static final String MAX_PRICE = "9.9";
    private GoodsAdapter adapter;
    private View errorLayout;

    /**
     * The id goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment; load reads it back from there on each request.
     */
    public static NineGoodsListFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("cid", categoryId);
        NineGoodsListFragment fragment = new NineGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    protected void initViews() {
        RecyclerView list = rootView.findViewById(R.id.swipe_target);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        list.setLayoutManager(manager);
        list.addItemDecoration(new HomeSpaceItemDecoration(activity, 5));
        adapter = new GoodsAdapter(activity, false);
        list.setAdapter(adapter);
        ((SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout)).setRefreshEnabled(false);
        // The float button views come from static getters on IndexNineNewFragment, so every list's
        // FloatButton drives the same views; the two count texts are looked up inside the button
        // layout itself.
        RelativeLayout floatButton = IndexNineNewFragment.getFloatBtnLayout();
        new FloatButton(list, manager, floatButton, IndexNineNewFragment.getFloatNumLayout(),
                floatButton.findViewById(R.id.tv_float_btn_num_current),
                floatButton.findViewById(R.id.tv_float_btn_num_total), IndexNineNewFragment.getFloatToTopLayout());
        // The retry button runs the same load as the first read; a later success hides this layout
        // again.
        errorLayout = rootView.findViewById(R.id.linear_error_reload);
        errorLayout.findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        load();
    }

    private void load() {
        // The query sends the fragment's cid and max_price 9.9; for example, category 3 sends
        // cid=3 and max_price=9.9.
        ApiClient.get(activity, "goods", NormGoodsBean.LIST_TYPE, new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goods) {
                adapter.setGoods(goods);
                errorLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String message) {
                // On failure the adapter keeps whatever goods it already had; only the error
                // layout is shown.
                errorLayout.setVisibility(View.VISIBLE);
            }
        }, "cid", String.valueOf(getArguments().getInt("cid")), "max_price", MAX_PRICE);
    }
}
