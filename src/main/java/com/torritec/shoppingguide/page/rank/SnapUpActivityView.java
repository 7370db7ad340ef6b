/*
 * Declares what an activity that hosts a tabbed pager exposes: itself as a BaseActivity, its view
 * pager and its tab layout.
 */
package com.torritec.shoppingguide.page.rank;

import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpActivityView {

    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

}
