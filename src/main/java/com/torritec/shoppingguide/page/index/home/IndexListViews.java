package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torritec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.torritec.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Views a goods list page exposes: swipe-to-load recycler, float button, error and loading
 * layouts, sort bar. getTabTag tells which tab the list belongs to.
 */
public interface IndexListViews {
    /****************视图控件************************/
    // SwipeToLoadRecyclerView
    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatToTopLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    Button getReloadButton();

    LinearLayout getFloatNumLayout();

    // 异常处理
    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    GoodsListOrderByView getOrderByView();

    View getCutLine();

    /****************视图属性************************/
    // 获取当前 tab 标识
    String getTabTag();

    /***************宿主页面方法************************/
    // activity
    Activity getHostActivity();

}
