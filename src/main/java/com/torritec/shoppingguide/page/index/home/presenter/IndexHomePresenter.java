/*
 * Loads the home page's categories from the server and builds the pager from them, with a local
 * pick page first; the same list, kept in the static todayClassifyList, feeds the today grid
 * through initDeployGrid. A failed load shows the reload view, whose button calls loadClassifyTabs
 * again. initFloatAd keeps the float ad hidden until the server returns one with a link;
 * initTopLayout and openSearch set up the search bar and open SearchActivity.
 */
package com.torritec.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app536982.R;
import com.google.gson.reflect.TypeToken;
import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.index.home.HomeCategoryFragment;
import com.torritec.shoppingguide.page.index.home.HomePickFragment;
import com.torritec.shoppingguide.page.index.home.IndexHomeFragment;
import com.torritec.shoppingguide.page.index.home.IndexHomeViews;
import com.torritec.shoppingguide.page.search.SearchActivity;
import com.torritec.shoppingguide.ui.adapter.CategoryPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home page's data: the category tabs (the pick page first, then one page per category of the
 * server), the today pop's grid, the top bar, the search page and the float ad.
 * todayClassifyList holds one entry per pager page, the pick page's first.
 */
public class IndexHomePresenter {
    /**
     * Static and replaced, not changed, on each load; empty until the first success, so a grid
     * built earlier has no items.
     */
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();
    private final IndexHomeViews view;

    public IndexHomePresenter(IndexHomeViews view) {
        this.view = view;
    }

    public void loadClassifyTabs() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "categories", Today_Classify.LIST_TYPE, new ApiClient.Callback<List<Today_Classify>>() {
            @Override
            public void onSuccess(List<Today_Classify> categories) {
                // A null pager means the page's views are gone, so a late answer is dropped.
                if (view.getViewPager() == null) {
                    return;
                }
                view.getLinearErrorReload().setVisibility(View.GONE);
                List<Today_Classify> pages = new ArrayList<>();
                // The pick page is local, with cid 0; for example, 3 server categories give 4
                // pages.
                pages.add(new Today_Classify(0, activity.getString(R.string.pick)));
                pages.addAll(categories);
                // Set before initDeployGrid below, which reads it.
                todayClassifyList = pages;
                view.getViewPager().setAdapter(new CategoryPagerAdapter(view.getPagerManager(), pages) {
                    @Override
                    public Fragment getItem(int position) {
                        Today_Classify page = categories.get(position);
                        return position == 0 ? HomePickFragment.newInstance(page.getName())
                                : HomeCategoryFragment.newInstance(page.getName(), page.getCid());
                    }
                });
                // Bound after the adapter is set so the tabs match its pages.
                view.getCustomTabLayout().setViewPager(view.getViewPager());
                initDeployGrid();
                // Called only after the pager has its pages.
                IndexHomeFragment.jumpToPushPage();
            }

            @Override
            public void onFailure(String message) {
                if (view.getLinearErrorReload() == null) {
                    return;
                }
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
                // The retry listener is set again on each failure; a tap repeats the whole load.
                view.getLinearErrorReload().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadClassifyTabs();
                    }
                });
            }
        });
    }

    /**
     * Only rebuilds the grid from the current list; nothing is fetched.
     */
    public void loadTodayRecommend() {
        initDeployGrid();
    }

    public void initDeployGrid() {
        List<String> names = new ArrayList<>();
        // One grid cell per page name, the pick page's name first.
        for (Today_Classify classify : todayClassifyList) {
            names.add(classify.getName());
        }
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, names));
    }

    public void initTopLayout() {
        view.getTvTitleSearchDesc().setText(R.string.search_hint);
        view.getCutLineIndicator().setVisibility(View.VISIBLE);
    }

    public void openSearch() {
        view.getHostActivity().startActivity(new Intent(view.getHostActivity(), SearchActivity.class));
    }

    public void initFloatAd() {
        view.getDragFloatView().setVisibility(View.GONE);
        // Hidden first, so no old ad shows while the request runs or after it fails.
        ApiClient.get(view.getHostActivity(), "ad", new TypeToken<Map<String, String>>() {
        }.getType(), new ApiClient.Callback<Map<String, String>>() {
            @Override
            public void onSuccess(final Map<String, String> ad) {
                // An answer without a link, or one arriving after the views are gone, leaves the
                // ad hidden.
                if (ad == null || ad.get("link") == null || view.getDragFloatView() == null) {
                    return;
                }
                view.getDragFloatView().setVisibility(View.VISIBLE);
                view.getImageFloatContent().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read from the map at tap time and opened with ACTION_VIEW.
                        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.get("link"))));
                    }
                });
                view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing hides it until a later initFloatAd answer shows it again.
                        view.getDragFloatView().setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
