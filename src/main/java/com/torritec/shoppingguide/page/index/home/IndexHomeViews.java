/*
 * Views and host objects that IndexHomeFragment hands to its presenter: the category grid, float
 * ad, title search text, cut line, tab strip, ViewPager with the FragmentManager for its pages,
 * and the error and ad-close layouts.
 */
package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritec.shoppingguide.ui.widget.DragFloatView;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.MyGridView;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeViews {
    MyGridView getGridView();
    ImageView getImageFloatContent();
    DragFloatView getDragFloatView();
    // 顶部布局组件
    TextView getTvTitleSearchDesc();
    // 分割线
    View getCutLineIndicator();
    /****************视图控件************************/
    Activity getHostActivity();

    // ViewPager
    FragmentManager getPagerManager();

    /**
     * The pager whose pages are managed through getPagerManager. Its position is also what the tab
     * strip and the category grid select.
     */
    HackyViewPager getViewPager();

    CustomTabLayout getCustomTabLayout();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearFloatClose();
}
