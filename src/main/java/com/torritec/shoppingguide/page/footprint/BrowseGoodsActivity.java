/*
 * Shows the goods stored by BrowseGoodsCache in a GoodsAdapter list on the shared goods-list
 * layout, with the empty message visible only when the stored list is empty.
 */
package com.torritec.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.cache.prefs.BrowseGoodsCache;
import com.torritec.shoppingguide.model.NormGoodsBean;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;

import java.util.List;

/**
 * The footprint: the goods the user opened, newest first; a message when there are none.
 */
public class BrowseGoodsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_goods_list_title)).setText(R.string.foot);
        // Only the back view gets this listener, so onClick needs no check of which view was
        // tapped.
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.swipe_target);
        list.setLayoutManager(new LinearLayoutManager(this));
        GoodsAdapter adapter = new GoodsAdapter(this, false);
        list.setAdapter(adapter);
        // Read once here; this page does not watch the cache for later changes.
        List<NormGoodsBean> goods = BrowseGoodsCache.getGoods(this);
        adapter.setGoods(goods);
        TextView message = findViewById(R.id.tv_goods_list_empty);
        message.setText(R.string.browse_empty);
        // An empty cache, as with the "[]" default, shows browse_empty over an empty list.
        message.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
