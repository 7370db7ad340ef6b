/*
 * Interface through which IndexNinePresenterImpl reaches the 9.9 page's views: the pager and tab
 * row it fills with categories, the navigation row, the loading and error views, and the refresh
 * layout it stops.
 */
package com.torritec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * What the 9.9 page's presenter reads from its page.
 */
public interface IndexNineView {
    Activity getActivity();

    RecyclerView getNavigationRecyclerView();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    /**
     * Used for the category pager's adapter, which makes one NineGoodsListFragment per category.
     */
    FragmentManager getSupportFragmentManager();

    SwipeToLoadLayout getRefreshLayout();

    FrameLayout getIndicatorContainer();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
