/*
 * initData sets the title from EXTRA_TITLE, builds a two-column goods grid and sends one request
 * with the keyword and category id extras. One message view serves both for no results and for
 * errors, and the callback picks its text. Only the back row is registered, and onClick closes the
 * page.
 */
package com.torritec.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.torritec.shoppingguide.util.recycler.HomeSpaceItemDecoration;

import java.util.List;

/**
 * A search's results: the goods whose titles hold the keyword, searched by the server, within a
 * category when one is given; a message when none match.
 */
public class SearchResultActivity extends BaseActivity {
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_CATEGORY_ID = "category_id";
    public static final String EXTRA_TITLE = "title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_goods_list_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.swipe_target);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Same two-column grid and 5 spacing as the 9.9 lists.
        list.addItemDecoration(new HomeSpaceItemDecoration(this, 5));
        final GoodsAdapter adapter = new GoodsAdapter(this, false);
        list.setAdapter(adapter);
        final TextView message = findViewById(R.id.tv_goods_list_empty);
        ApiClient.get(this, "goods", NormGoodsBean.LIST_TYPE, new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> goods) {
                adapter.setGoods(goods);
                // The text is set on every success because the same view also shows the error
                // text.
                message.setText(R.string.search_no_result);
                // For example, 0 goods show the no-result message and 4 goods hide it.
                message.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                // On failure only the message changes; the adapter keeps whatever it had.
                message.setText(R.string.error_reminder);
                message.setVisibility(View.VISIBLE);
            }
        }, "keyword", intent.getStringExtra(EXTRA_KEYWORD), "cid", intent.getStringExtra(EXTRA_CATEGORY_ID));
    }

    @Override
    public void onClick(View v) {
        // Only the back row has this activity as its listener, so any click that reaches here
        // closes the page.
        finish();
    }
}
