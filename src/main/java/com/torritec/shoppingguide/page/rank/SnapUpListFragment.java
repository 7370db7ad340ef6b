/*
 * Shows one category's goods as a vertical list inside a page of the snap-up activity, and leaves
 * loading and refreshing to a ListPresenter. The presenter is built in initPresenter and views are
 * bound in onCreateView. initView then sets up the list and calls lazyLoad. The first visible load
 * calls initList and loadData, while later visits only pass the presenter the first visible row.
 * The floating counter and back-to-top views are not held here; they are read from
 * SnapUpNewActivity's static fields, so they exist only while that activity holds them.
 */
package com.torritec.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.rank.presenter.ListPresenter;
import com.torritec.shoppingguide.page.rank.presenter.ListPresenterImpl;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.torritec.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, SnapUpListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    /**
     * Null until initView creates it; lazyLoad reads it only once the list already has an adapter.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 until inflateLayout reads the "cid" argument.
     */
    private int categoryId = -1;
    /**
     * Shared by every instance because it is static. It is set to 1 in onPause() and back to 0 in onResume().
     */
    public static int paused = 0;
    /**
     * Built in initPresenter and used without a null check by lazyLoad and onRefresh, so it must
     * exist before either of them runs.
     */
    private ListPresenter presenter;
    private int currentPage = 0;

    public static SnapUpListFragment newInstance(int categoryId) {
        final Bundle args = new Bundle();
        // putSerializable boxes the int as an Integer, which inflateLayout still reads back with
        // getInt; for newInstance(3), categoryId becomes 3.
        args.putSerializable("cid", categoryId);
        final SnapUpListFragment fragment = new SnapUpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = 0;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void lazyLoad() {
        LogUtil.logDebug("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // Both flags are needed because visibility can arrive before the view exists, and the view
        // can exist while hidden; in either case nothing loads.
        if (isVisibleToUser && isViewCreated) {
            // Reset to 1 first so a first load starts from position 1; on a later visit the else
            // branch overwrites it.
            presenter.setCurrentPosition(1);
            // A missing adapter marks the first load, and later calls skip loading once the
            // presenter has attached one. With no host activity the first load stays pending until
            // a later lazyLoad call finds one.
            if (recyclerGoodsList.getAdapter() == null) {
                if (hostActivity != null) {
                    presenter.initList();
                    presenter.loadData(70004);
                }
            } else {
                // If no row is visible, findFirstVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1) and that value is passed on; after scrolling so
                // row 12 is topmost, the presenter gets 12.
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    /**
     * Order matters: the layout manager must be set and isViewCreated must be true before
     * lazyLoad, because lazyLoad's guard checks that flag and its else branch reads layoutManager.
     */
    @Override
    protected void initView() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), SpaceItemDecoration.TYPE_LIST, 5));
        isViewCreated = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled, so onRefresh fires only if the refresh layout is
        // enabled elsewhere.
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void initPresenter() {
        presenter = new ListPresenterImpl(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returned; onDestroyView undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * These float-view getters read SnapUpNewActivity's static fields, so they return null when no
     * such activity has stored its views or after its onDestroy has released them.
     */
    @Override
    public RelativeLayout getFloatButton() {
        return SnapUpNewActivity.getFloatButton();
    }

    @Override
    public TextView getCurrentNumText() {
        return SnapUpNewActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return SnapUpNewActivity.getTotalNumText();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Both branches report the same page start, and the first visit also logs the category for
        // debugging.
        if (isFirstVisible) {
            PageStatUtil.onPageStart(getContext(), "\u699c\u5355");
            LogUtil.logDebug("SnapUpListFragment_onVisible---->" + categoryId);
        } else {
            PageStatUtil.onPageStart(getContext(), "\u699c\u5355");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {return hostActivity;}

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);
        // getArguments() is null unless the fragment came from newInstance or had its arguments
        // set, and in that case this line throws.
        categoryId = getArguments().getInt("cid");
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls every bound view, so code that touches them
        // afterward sees null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reloads with a different code from the first load in lazyLoad, and is reached only
        // through the refresh listener set in initView.
        presenter.loadData(70001);
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyView() {
        return relativeEmptyBase;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return SnapUpNewActivity.getFloatNumLayout();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return SnapUpNewActivity.getFloatToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = 1;
    }
}
