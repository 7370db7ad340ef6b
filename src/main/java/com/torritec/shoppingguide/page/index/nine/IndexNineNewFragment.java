/*
 * Shows a page with a top navigation list, a tab strip, a view pager, loading and error-reload
 * views and floating buttons, and hands loading to an IndexNinePresenter through the IndexNineView
 * getters. inflateView builds the root layout and the refresh, coordinator and app-bar views, and
 * onCreateView binds the annotated fields. setupViews then adds the tab strip, captures the
 * floating-button views into static fields and ties pull-to-refresh to the app bar offset. Data is
 * requested from lazyLoad only when the page is visible, its view is initialized and the pager has
 * no adapter yet.
 */
package com.torritec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.torritec.shoppingguide.page.index.nine.presenter.IndexNinePresenterImpl;
import com.torritec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.xckj.stat.sdk.core.StatSdk;

/**
 * The float-button views are static, so they belong to the class and not to one fragment. Each new
 * instance that sets up its view overwrites them, and the static getters return the most recent
 * ones; onDestroyView releases them unless another instance has taken them over.
 */
public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexNineView {

    public SwipeToLoadLayout refreshLayout;
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static TextView floatNumCurrentText;
    private static TextView floatNumTotalText;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    /**
     * verticalOffset is static, so each instance's app-bar listener overwrites it and readers see
     * the latest offset from whichever fragment moved last.
     */
    public static int verticalOffset = 0;
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * Created in initPresenter; lazyLoad and onRefresh call it, so it must exist before either of
     * them runs.
     */
    IndexNinePresenter presenter;
    private CustomTabLayout tabLayout;

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * The result depends only on keyCode: any code other than KEYCODE_BACK gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * The tag is stored in the arguments under the key "tag", so it is still there when the system
     * re-creates the fragment from its saved arguments.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the page is both visible and set up; setupViews calls this again
        // right after setting isViewInitialized, so a page that is already visible loads at that
        // point.
        if (!isVisibleHint || !isViewInitialized) return;
        try {
            // The request runs only while the pager has no adapter, so once an adapter is set,
            // later calls skip it.
            if(viewpager.getAdapter() == null) {
                presenter.loadData(70002);
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        StatSdk.onPageStart(getClass().getSimpleName() + "_九块九");
        PageStatUtil.onPageStart(getContext(), "9块9");
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // StatSdk.onPageEnd is sent only when isPageStarted is set, so each end is matched to an
        // earlier start.
        if (isPageStarted) {
            StatSdk.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the eight @Bind fields from the returned view; until this runs they are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public RecyclerView getNavigationRecyclerView() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    protected void setupViews() {
        // The tab layout is inflated without being attached and then added to indicatorBase, so
        // the custom tab found on the next line comes from this container.
        indicatorBase.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        refreshLayout.setOnRefreshListener(this);
        // Refresh starts disabled and is turned on only by the app bar listener below.
        refreshLayout.setRefreshEnabled(false);

        // These views are looked up in this instance's rootView and written to the static fields,
        // replacing any that another instance set.
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
        floatNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatNumCurrentText = rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotalText = rootView.findViewById(R.id.tv_float_btn_num_total);

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                IndexNineNewFragment.verticalOffset = verticalOffset;
                // An offset of 0 means the app bar is fully expanded and enables refresh; any
                // negative value, such as -120 after scrolling up, disables it.
                if (IndexNineNewFragment.verticalOffset >= 0) {
                    refreshLayout.setRefreshEnabled(true);
                } else {
                    refreshLayout.setRefreshEnabled(false);
                }
            }
        });


        // The flag is set before lazyLoad is called so that its guard passes when the page is
        // already visible.
        isViewInitialized = true;
        lazyLoad();
    }

    @Override
    public Activity getActivity() {
        // Returns the activity field kept by the base class instead of using the Fragment lookup.
        return activity;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        refreshLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // The view's fragment manager is the child manager, so fragments added through it are
        // nested inside this fragment.
        return getChildFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // rootView is still set after unbind, so its own float view can be compared by reference
        // with the static one.
        if (floatBtnLayout == rootView.findViewById(R.id.relative_float_btn)) {
            floatBtnLayout = null;
            floatNumLayout = floatToTopLayout = null;
            floatNumCurrentText = floatNumTotalText = null;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is handed to the presenter; it fires only while the app bar listener has
        // refresh enabled.
        presenter.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public FrameLayout getIndicatorContainer() {
        return indicatorBase;
    }

    /**
     * Like the other bound-view getters, this returns null after onDestroyView has unbound the
     * fields.
     */
    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
