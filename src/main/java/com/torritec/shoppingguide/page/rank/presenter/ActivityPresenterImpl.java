/*
 * init asks the server for the categories. On success it gives the pager an adapter that creates
 * one SnapUpListFragment per category, then points the tab layout at the pager. On failure it only
 * shows the server's message, and the pager stays without pages.
 */
package com.torritec.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.rank.SnapUpActivityView;
import com.torritec.shoppingguide.page.rank.SnapUpListFragment;
import com.torritec.shoppingguide.ui.adapter.CategoryPagerAdapter;

import java.util.List;

/**
 * The ranking screen: one ranked list page per category of the server, under tabs.
 */
public class ActivityPresenterImpl implements ActivityPresenter {
    private final SnapUpActivityView view;

    public ActivityPresenterImpl(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void init() {
        ApiClient.get(view.getBaseActivity(), "categories", Today_Classify.LIST_TYPE, new ApiClient.Callback<List<Today_Classify>>() {
            @Override
            public void onSuccess(List<Today_Classify> categories) {
                view.getViewPager().setAdapter(new CategoryPagerAdapter(view.getBaseActivity().getSupportFragmentManager(), categories) {
                    @Override
                    public Fragment getItem(int position) {
                        // Position n creates the list for the cid of the n-th category in this
                        // answer.
                        return SnapUpListFragment.newInstance(categories.get(position).getCid());
                    }
                });
                // Called after the adapter is set, so the tab layout is handed a pager that
                // already has its pages.
                view.getTabLayout().setViewPager(view.getViewPager());
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(view.getBaseActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
