package com.torritec.shoppingguide.util.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The float button of a goods list. It shows once the list's first visible position is past 1,
 * holds "current/total" while the list scrolls and "to top" when it rests; a tap brings the list
 * back to the top. Lists that share the button take it over when they scroll or are set to a
 * position.
 */
public class FloatButton {
    private final RecyclerView list;
    private final LinearLayoutManager manager;
    private final RelativeLayout button;
    private final TextView current;
    private final TextView total;

    public FloatButton(RecyclerView list, final LinearLayoutManager manager, RelativeLayout button,
                       final LinearLayout numLayout, TextView current, TextView total, final LinearLayout toTop) {
        this.list = list;
        this.manager = manager;
        this.button = button;
        this.current = current;
        this.total = total;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                boolean scrolling = newState != 0;
                numLayout.setVisibility(scrolling ? View.VISIBLE : View.GONE);
                toTop.setVisibility(scrolling ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setPosition(manager.findFirstVisibleItemPosition());
            }
        });
    }

    public void setPosition(int firstVisible) {
        button.setVisibility(firstVisible > 1 ? View.VISIBLE : View.GONE);
        current.setText(String.valueOf(manager.findLastVisibleItemPosition() + 1));
        total.setText("/" + list.getAdapter().getItemCount());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
                button.setVisibility(View.GONE);
            }
        });
    }
}
