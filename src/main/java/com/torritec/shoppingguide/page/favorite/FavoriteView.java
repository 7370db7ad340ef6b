/*
 * Gives the favorites presenter every view it shows, hides or wires, plus the host activity for
 * requests, the adapter and the login screen.
 */
package com.torritec.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * What the favorites presenter reads from its page.
 */
public interface FavoriteView {
    TextView getTvCollectAllRemind();

    Button getBtnErrorReload();

    TextView getCollectInvalidRemind();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectAllBracket2();

    TextView getTvCollectInvalidBracket2();

    TextView getTvCollectAllNum();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectManage();

    TextView getLoadingMessage();

    CheckBox getCheckboxCollectAll();

    CheckBox getCheckboxCollectInvalid();

    TextView getTvCollectInvalidNum();

    LinearLayout getLinearInvalidCbx();

    LinearLayout getLinearCollectDelete();

    LinearLayout getLinearCollectManage();

    LinearLayout getLinearAllBase();

    /**
     * The presenter takes a null here as the page's views being gone and then ignores a late
     * answer.
     */
    LinearLayout getLinearLoading();

    /**
     * Must contain a btn_to_login view; the presenter opens the login screen from it.
     */
    LinearLayout getLinearNotLogin();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearInvalidBase();

    LinearLayout getLinearAllCbx();

    /**
     * Its refreshing state is ended after each answer.
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerGoodsList();

    Activity getHostActivity();
}
