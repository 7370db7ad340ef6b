package com.torritec.shoppingguide.page.rank.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.rank.SnapUpActivityView;
import com.torritec.shoppingguide.page.rank.SnapUpListFragment;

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
        ApiClient.get(view.getBaseActivity(), "categories", new TypeToken<List<Today_Classify>>() {
        }.getType(), new ApiClient.Callback<List<Today_Classify>>() {
            @Override
            public void onSuccess(final List<Today_Classify> categories) {
                view.getViewPager().setAdapter(new FragmentPagerAdapter(view.getBaseActivity().getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return SnapUpListFragment.newInstance(categories.get(position).getCid());
                    }

                    @Override
                    public int getCount() {
                        return categories.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return categories.get(position).getName();
                    }
                });
                view.getTabLayout().setViewPager(view.getViewPager());
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(view.getBaseActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
