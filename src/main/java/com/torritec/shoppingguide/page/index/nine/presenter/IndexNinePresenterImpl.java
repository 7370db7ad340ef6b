/*
 * loadData asks the server for the categories; if the page still has its pager, it rebuilds the
 * pager, tab row and navigation grid from them. finish then hides the loading view, shows the
 * error layout only after a failure, and stops the pull-to-refresh. refresh is loadData(70001),
 * which leaves the loading view as it is, while the error button wired in finish runs
 * loadData(70002) so a retry shows it. A null pager is taken to mean the page is gone, and the
 * answer is then ignored.
 */
package com.torritec.shoppingguide.page.index.nine.presenter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.index.nine.IndexNineView;
import com.torritec.shoppingguide.page.index.nine.NineGoodsListFragment;
import com.torritec.shoppingguide.ui.adapter.CategoryPagerAdapter;

import java.util.List;

/**
 * The 9.9 page: the server's categories as a navigation row and as tabs over one list page per
 * category. loadData(70002) shows the loading view while it reads; refresh() reads again and
 * stops the page's pull-to-refresh.
 */
public class IndexNinePresenterImpl implements IndexNinePresenter {
    private final IndexNineView view;

    public IndexNinePresenterImpl(IndexNineView view) {
        this.view = view;
    }

    @Override
    public void loadData(int loadType) {
        // Only 70002 shows the loading view; any other type, such as 70001 from refresh, leaves it
        // as it is.
        if (loadType == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ApiClient.get(view.getActivity(), "categories", Today_Classify.LIST_TYPE, new ApiClient.Callback<List<Today_Classify>>() {
            @Override
            public void onSuccess(List<Today_Classify> categories) {
                if (view.getViewPager() == null) {
                    return;
                }
                showCategories(categories);
                finish(false);
            }

            @Override
            public void onFailure(String message) {
                // A failure keeps the tabs and pages already built and only shows the error
                // layout.
                if (view.getViewPager() != null) {
                    finish(true);
                }
            }
        });
    }

    @Override
    public void refresh() {
        loadData(70001);
    }

    private void finish(boolean failed) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(failed ? View.VISIBLE : View.GONE);
        // The listener is set again on each finish; setOnClickListener replaces the previous one,
        // so one click runs one retry.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
        view.getRefreshLayout().setRefreshing(false);
    }

    private void showCategories(final List<Today_Classify> categories) {
        // The current page is read before the adapter is replaced and restored after it without
        // animation, so a refresh keeps the user on the same index, for example page 2.
        int current = view.getViewPager().getCurrentItem();
        view.getViewPager().setAdapter(new CategoryPagerAdapter(view.getSupportFragmentManager(), categories) {
            @Override
            public Fragment getItem(int position) {
                // Pages are created from the list captured in this answer, so position n is the
                // n-th category of the newest read.
                return NineGoodsListFragment.newInstance(categories.get(position).getCid());
            }
        });
        view.getViewPager().setCurrentItem(current, false);
        // Called after the new adapter is set, so the tab layout is handed a pager that already
        // holds the new categories.
        view.getTabLayout().setViewPager(view.getViewPager());
        RecyclerView navigation = view.getNavigationRecyclerView();
        // One column per category puts the whole navigation row on one line; max(1, …) keeps the
        // span count at 1 or more, because GridLayoutManager rejects 0 when the list is empty.
        navigation.setLayoutManager(new GridLayoutManager(view.getActivity(), Math.max(1, categories.size())));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The platform's simple_list_item_1 has a TextView as its root, which the cast in
                // onBindViewHolder depends on.
                return new RecyclerView.ViewHolder(LayoutInflater.from(view.getActivity())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(categories.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping item n pages to index n with animation, which is the same index
                        // the pager's adapter uses for that category.
                        view.getViewPager().setCurrentItem(position, true);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }
}
