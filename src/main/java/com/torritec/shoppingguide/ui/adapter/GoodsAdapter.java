/*
 * RecyclerView adapter for goods lists. It shows whatever list setGoods last passed in, keeping
 * that list itself rather than a copy. A set of selected goods ids exists only in select mode.
 * Binding fills each recycled row from its goods and wires a tap that either toggles the goods' id
 * in that set or records the goods in BrowseGoodsCache and opens its link with a view intent.
 */
package com.torritec.shoppingguide.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.cache.prefs.BrowseGoodsCache;
import com.torritec.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The goods of a list: picture, title, price after the coupon, coupon and sales (and the rank in
 * ranked lists). A tap opens the goods' link and records it for the footprint page, or, in select
 * mode, selects the goods.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    private final Context context;
    private final boolean ranked;
    private List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Null outside select mode; otherwise the ids of the selected goods, so goods sharing an id
     * are selected together.
     */
    private Set<String> selected;

    public GoodsAdapter(Context context, boolean ranked) {
        this.context = context;
        this.ranked = ranked;
    }

    public void setGoods(List<NormGoodsBean> newGoods) {
        goods = newGoods;
        notifyDataSetChanged();
    }

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    /**
     * In select mode each item shows a check box and a tap selects or unselects it instead of
     * opening it.
     */
    public void setSelectMode(boolean selectMode) {
        // Turning select mode on starts with an empty selection, and turning it off drops the
        // selection, so a later getSelected returns null.
        selected = selectMode ? new HashSet<String>() : null;
        notifyDataSetChanged();
    }

    public Set<String> getSelected() {
        return selected;
    }

    /**
     * Expects select mode to be on. Each toggle rebinds every row, so all check boxes match the
     * set.
     */
    public void setSelected(NormGoodsBean item, boolean select) {
        if (select) {
            selected.add(item.getId());
        } else {
            selected.remove(item.getId());
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NormGoodsBean item = goods.get(position);
        holder.title.setText(item.getTitle());
        holder.price.setText(context.getString(R.string.goods_price, item.getPrice()));
        holder.coupon.setText(context.getString(R.string.goods_coupon, item.getCoupon()));
        // Goods marked invalid show the invalid label in place of their sales count.
        holder.sales.setText(item.isInvalid() ? context.getString(R.string.goods_invalid)
                : context.getString(R.string.goods_sales, item.getSales()));
        holder.rank.setVisibility(ranked ? View.VISIBLE : View.GONE);
        // The rank is one-based: the row at position 0 shows 1. The text is set even when the rank
        // is hidden.
        holder.rank.setText(String.valueOf(position + 1));
        holder.check.setVisibility(selected != null ? View.VISIBLE : View.GONE);
        // Set on each bind because rows are recycled and could otherwise keep another goods' check
        // state.
        holder.check.setChecked(selected != null && selected.contains(item.getId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsClick(item);
            }
        });
    }

    private void onGoodsClick(NormGoodsBean item) {
        if (selected != null) {
            setSelected(item, !selected.contains(item.getId()));
            return;
        }
        // Outside select mode the goods is added to BrowseGoodsCache before the link opens, so it
        // is recorded even if opening the link fails.
        BrowseGoodsCache.add(context, item);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView coupon;
        final TextView sales;
        final TextView rank;
        final CheckBox check;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_goods_title);
            price = itemView.findViewById(R.id.tv_goods_price);
            coupon = itemView.findViewById(R.id.tv_goods_coupon);
            sales = itemView.findViewById(R.id.tv_goods_sales);
            rank = itemView.findViewById(R.id.tv_goods_rank);
            check = itemView.findViewById(R.id.checkbox_goods);
        }
    }
}
