package com.torritec.shoppingguide.util.recycler;

import android.content.Context;

/**
 * Space around the items of the home page's two-column goods grid.
 */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {
    public HomeSpaceItemDecoration(Context context, int dp) {
        super(context, TYPE_GRID, dp);
    }
}
