/*
 * Shows the home pick goods feed in a two-column grid with pull-to-refresh, and drives loading
 * through a PickPresenter that reaches the views through the IndexRecyclerViews getters. initViews
 * reads the page name argument, sets up the grid, marks data as loaded and calls onFirstVisible,
 * which loads data once or, if an adapter already exists, only records the scroll position. A
 * pull-to-refresh refreshes shared home state on IndexHomeFragment, reloads through the presenter,
 * and asks the hosting IndexActivity to refresh its data and views. Floating-button and cut-line
 * views come from static getters on IndexHomeFragment. Visibility callbacks start and end page
 * statistics and toggle the flags that the debug logs print.
 */
package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.index.home.presenter.PickPresenter;
import com.torritec.shoppingguide.page.index.home.presenter.PickPresenterImpl;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.torritec.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.xckj.stat.sdk.core.StatSdk;

/**
 * ================================================
 * 首页精选的商品列表页
 * ================================================
 */
public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, IndexRecyclerViews {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    private GridLayoutManager gridLayoutManager;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * The first two flags are set in onFirstVisible, and isShowTop is also set in onVisible and
     * cleared in onInvisible. In this class the flags are read only by the debug log lines.
     */
    private boolean isOtherBuyTimerStarted = false;
    private boolean isShowTop = false;
    private boolean isPendingRefresh = false;
    private PickPresenter pickPresenter;
    /**
     * Read from the "page_name" argument in initViews and passed to PageStatUtil in onVisible; it
     * is null if newInstance was given null.
     */
    private String pageName;

    public static HomePickFragment newInstance(String pageName) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStarted);
    }

    @Override
    protected void onInvisible() {
        LogUtil.logDebug("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStarted);
        super.onInvisible();
        // Cleared even when the page was not visible, so the flag is false after any call to
        // onInvisible.
        isShowTop = false;

        // The statistics end is skipped when the fragment has no activity, matching the same guard
        // in onVisible.
        if (isVisibleToUser && mActivity != null) {
            StatSdk.onPageEnd();
            StatService.onPageEnd(mActivity.getApplicationContext(), "首页");
        }
    }

    @Override
    protected void onFirstVisible() {
        // 视图与数据都就绪后才加载；已有适配器时只同步当前滚动位置
        if (isViewCreated && isDataLoaded) {
            // Scroll position 1 is the default for a fresh list; the branch below overwrites it
            // when an adapter exists.
            pickPresenter.setScrollPosition(1);
            isOtherBuyTimerStarted = true;
            isPendingRefresh = true;
            isShowTop = true;

            // Only a missing adapter triggers a load; on a later visit, if item 6 is the first one
            // visible, the presenter is just told position 6.
            if (recyclerNewsArrival.getAdapter() == null) {
                pickPresenter.loadData();
            } else {
                pickPresenter.setScrollPosition(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initViews() {
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        // Two columns, with the home-specific item decoration at spacing 5.
        recyclerNewsArrival.addItemDecoration(new HomeSpaceItemDecoration(getActivity().getApplicationContext(),
                5));
        // onFirstVisible runs here, before the refresh listener is attached, so the first load can
        // start before pull-to-refresh is wired up.
        isDataLoaded = true;
        onFirstVisible();

        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void createPresenter() {
        pickPresenter = new PickPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexHomeFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return IndexHomeFragment.getLinearFloatToTop();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexHomeFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexHomeFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeFragment.getLinearFloatBtnNum();
    }

    @Override
    public View getCutLine() {
        return IndexHomeFragment.getViewCutLine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void reloadData() {
        // Reloading resets shared state on IndexHomeFragment instead of calling the presenter
        // directly.
        IndexHomeFragment.resetHomeState();
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.logDebug("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStarted);
        if (mActivity != null) {
            // Sets isShowTop and starts all three page trackers only when an activity is attached;
            // StatSdk and StatService receive fixed names, while PageStatUtil receives pageName.
            isShowTop = true;
            StatSdk.onPageStart("首页列表_精选");
            StatService.onPageStart(mActivity.getApplicationContext(), "首页");
            PageStatUtil.onPageStart(getContext(), pageName);
        }
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout here; the arguments are read later, in initViews.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // The shared home data is refreshed first, then this list is reloaded through the
        // presenter.
        IndexHomeFragment.refreshTodayData();
        pickPresenter.loadData();

        // The cast requires the host to be an IndexActivity that is still attached; getActivity
        // returns null after detach.
        IndexActivity indexActivity = (IndexActivity) getActivity();
        indexActivity.refreshData();
        indexActivity.refreshViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logDebug("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->"
                + isShowTop + "_" + isOtherBuyTimerStarted);
    }
}
