/*
 * Shows the goods of one home-page category in a two-column grid with pull-to-refresh, and hands
 * loading, paging and list state to a CategoryPresenter that reaches the views through the
 * IndexListViews getters. newInstance stores the category id and name as arguments. findViews
 * inflates the layout and copies those arguments into fields. initViews sets up the grid and
 * refresh listener, marks data as loaded and calls onFirstVisible, which builds the adapter and
 * starts the first load, or only records the scroll position if an adapter already exists. The
 * floating-button and cut-line views come from static getters on IndexHomeFragment, so every home
 * tab works on the same widgets. Page statistics start in onVisible and end in onInvisible, keyed
 * by the category name.
 */
package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.torritec.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.torritec.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.torritec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.core.StatSdk;

/**
 * ================================================
 * 首页分类的商品列表页
 * ================================================
 */
public class HomeCategoryFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, IndexListViews {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    /**
     * Created in initViews and shared with the presenter through getGridLayoutManager;
     * onFirstVisible also reads the first visible item from it.
     */
    private GridLayoutManager gridLayoutManager;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Set only in createPresenter; onFirstVisible and onRefresh use it without a null check, so
     * createPresenter must have run before either of them.
     */
    private CategoryPresenter categoryPresenter;

    /**
     * Both stay empty unless findViews finds a non-empty argument to replace them.
     */
    private String categoryId = "";
    private String categoryName = "";

    /**
     * The id is stored as a string, so 12 becomes "12". Because of string concatenation, a null
     * name is stored as the four-letter text "null", which findViews then takes as a real name.
     */
    public static HomeCategoryFragment newInstance(String categoryName, int categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", "" + categoryId);
        args.putString("category_name", "" + categoryName);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page statistics are closed only while isVisibleToUser is still set, which pairs this end
     * with the start recorded in onVisible.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (isVisibleToUser) {
            StatSdk.onPageEnd();
            StatService.onPageEnd(mActivity.getApplicationContext(), categoryName);
        }
    }

    @Override
    protected void onFirstVisible() {
        // 视图与数据都就绪后才加载；已有适配器时只同步当前滚动位置
        if (isViewCreated && isDataLoaded) {
            // The scroll position starts at 1 for a fresh list; when an adapter already exists it
            // is overwritten below.
            categoryPresenter.setScrollPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                categoryPresenter.initAdapter();
                categoryPresenter.initListener();
                // The first load passes 70002 to loadData, while a pull-to-refresh passes 70001,
                // so the presenter receives a different code for each path.
                categoryPresenter.loadData(70002);
            } else {
                // On a return visit nothing is reloaded; if item 8 is the first one visible, the
                // presenter is told position 8.
                categoryPresenter.setScrollPosition(gridLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row, with grid-type spacing of 5 added between items.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(),
                SpaceItemDecoration.TYPE_GRID, 5));
        // Pull-to-refresh gestures on the swipe layout call onRefresh below.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Marking the data as ready before calling onFirstVisible lets the first load start at
        // once whenever isViewCreated is already true.
        isDataLoaded = true;
        onFirstVisible();
    }

    @Override
    public void createPresenter() {
        categoryPresenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getTabTag() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // These come from static getters on IndexHomeFragment, so the same floating widgets are
        // shared by every home tab.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view comes from the base class; binding fills the @Bind fields from it, and
        // they stay set until onDestroyView unbinds them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(final int position) {
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeFragment.getLinearFloatBtnNum();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLine() {
        return IndexHomeFragment.getViewCutLine();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The three trackers are each started: StatSdk gets the "首页列表_" prefix plus the category
        // name, while the other two get the bare category name.
        StatSdk.onPageStart("首页列表_" + categoryName);

        StatService.onPageStart(mActivity.getApplicationContext(), categoryName);
            PageStatUtil.onPageStart(getContext(), categoryName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on the arguments set by newInstance, because getArguments returns null for a
        // fragment created any other way. Empty values keep the "" defaults.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        String id = getArguments().getString("category_id");
        if (!TextUtils.isEmpty(id)) {
            categoryId = id;
        }
        String typeName = getArguments().getString("category_name");
        if (!TextUtils.isEmpty(typeName)) {
            categoryName = typeName;
        }

        LogUtil.logDebug("IndexTodayCategoryFragment_initRootView--categoryID-->" + categoryId);
        LogUtil.logDebug("IndexTodayCategoryFragment_initRootView--categoryName-->" + categoryName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls all bound view fields, so they must not be used
        // until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // A refresh only reloads through the presenter, using the refresh code; the adapter and
        // listener built on first load are kept.
        categoryPresenter.loadData(70001);
    }

}
