package com.torritec.shoppingguide.page.index.aindex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.data.cache.CurrentCidHolder;
import com.torritec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.torritec.shoppingguide.page.index.home.IndexHomeFragment;
import com.torritec.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.torritec.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;

/**
 * The launcher: the home, 9.9, favorites and personal pages behind four bottom tabs. A start with
 * a category id in EXTRA_PUSH_CID comes from a push: the home page jumps to that category.
 */
public class IndexActivity extends BaseActivity {
    public static final String EXTRA_PUSH_CID = "push_cid";
    public static final int TAB_HOME = 0;
    public static final int TAB_NINE = 1;
    public static final int TAB_COLLECT = 2;
    public static final int TAB_PERSONAL = 3;
    public static boolean isFromPush = false;
    private HackyViewPager pager;
    private LinearLayout tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String pushCid = intent.getStringExtra(EXTRA_PUSH_CID);
        if (pushCid != null) {
            isFromPush = true;
            CurrentCidHolder.setCid(pushCid);
        }
        pager = findViewById(R.id.viewpager_index);
        tabs = findViewById(R.id.linear_index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(this);
        }
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                String tag = "tab_" + position;
                switch (position) {
                    case TAB_HOME:
                        return IndexHomeFragment.newInstance(tag);
                    case TAB_NINE:
                        return IndexNineNewFragment.newInstance(tag);
                    case TAB_COLLECT:
                        return IndexCollectFragment.newInstance(tag);
                    default:
                        return IndexPersonalFragment.newInstance(tag);
                }
            }

            @Override
            public int getCount() {
                return tabs.getChildCount();
            }
        });
        showTab(TAB_HOME);
    }

    public void showTab(int tab) {
        pager.setCurrentItem(tab, false);
        refreshViews();
    }

    @Override
    public void onClick(View v) {
        showTab(tabs.indexOfChild(v));
    }

    /**
     * The shown page sees the key first: on the home page the back key closes the open today pop;
     * only a back key that no page keeps reaches the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean kept = false;
        switch (pager.getCurrentItem()) {
            case TAB_HOME:
                kept = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case TAB_NINE:
                kept = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_PERSONAL:
                kept = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                break;
        }
        return kept || super.onKeyDown(keyCode, event);
    }

    /**
     * The tab pages made so far that read their data on a pull, other than the home page, read it
     * again.
     */
    public void refreshData() {
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof OnRefreshListener && !(page instanceof IndexHomeFragment)) {
                ((OnRefreshListener) page).onRefresh();
            }
        }
    }

    /**
     * The bottom tab of the shown page is marked.
     */
    public void refreshViews() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == pager.getCurrentItem());
        }
    }
}
