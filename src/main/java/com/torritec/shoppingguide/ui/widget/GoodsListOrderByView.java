/*
 * Sort bar that builds one equal-width TextView per entry of the goods_orders string array and
 * uses each entry's index as its order. A tap recolors every item to mark that index and then
 * tells the listener; order 0 is marked at construction without calling any listener.
 */
package com.torritec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;

/**
 * The sort bar of a goods list: default, sales, price, coupon. A tap on an order marks it and
 * tells the listener its index, the sort the server takes.
 */
public class GoodsListOrderByView extends LinearLayout {
    private OnOrderChangedListener onOrderChangedListener;
    private int order;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = getResources().getStringArray(R.array.goods_orders);
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local because the click listener captures it.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the order already marked still notifies the listener.
                    setOrder(index);
                    if (onOrderChangedListener != null) {
                        onOrderChangedListener.onOrderChanged(index);
                    }
                }
            });
            // Zero width with weight 1 gives each item an equal share of the bar; with four
            // entries, each takes a quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setOrder(0);
    }

    public void setOnOrderChangedListener(OnOrderChangedListener listener) {
        onOrderChangedListener = listener;
    }

    public int getOrder() {
        return order;
    }

    private void setOrder(int newOrder) {
        order = newOrder;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            // Only the item at the marked index gets the highlight color and all others are reset,
            // so exactly one stays marked.
            item.setTextColor(getResources().getColor(i == order ? R.color.color_goods_detail_name_lab : R.color.color_big_title));
        }
    }

    public interface OnOrderChangedListener {
        void onOrderChanged(int order);
    }
}
