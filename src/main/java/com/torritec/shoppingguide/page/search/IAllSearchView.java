/*
 * Interface the all-search presenter uses to reach the host activity, the keyword field, and the
 * search bar's text and icon views.
 */
package com.torritec.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritec.shoppingguide.ui.widget.CleanableEditText;

/**
 * What the all-search page's presenter reads from its page.
 */
public interface IAllSearchView {
    Activity getHostActivity();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearchAll();
}
