/*
 * Views a swipe-to-load recycler page exposes to its logic: the recycler and its grid layout
 * manager, the float button with its count texts and back-to-top layout, and the cut line, plus a
 * reloadData callback and the host activity. Unlike IndexListViews, it has no error, loading or
 * sort views and no tab tag.
 */
package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface IndexRecyclerViews {
    /****************视图控件************************/
    // SwipeToLoadRecyclerView
    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatToTopLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatNumLayout();

    View getCutLine();

    /***************宿主页面方法************************/
    void reloadData();

    // activity
    Activity getHostActivity();


    GridLayoutManager getGridLayoutManager();
}
