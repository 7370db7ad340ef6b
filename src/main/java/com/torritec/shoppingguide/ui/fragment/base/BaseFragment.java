package com.torritec.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's pages. Each page overrides the hooks it needs under the name it uses:
 * the presenter is made in onCreate, the root view in onCreateView, the views are set up once the
 * page has bound them, and the visibility hooks run when the page turns visible or invisible to
 * the user; onFirstVisible runs on each visit, and isFirstVisible tells that the page has been
 * visible. The visibility flags follow the user-visible hint; lazyLoad runs when the page turns
 * visible again after its set-up (the set-up hooks call it themselves the first time).
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected Activity mActivity;
    protected Activity activity;
    protected Activity hostActivity;

    protected boolean isViewCreated;
    protected boolean isDataLoaded;
    protected boolean isCreateView;
    protected boolean isFirstVisible;
    protected boolean isPrepared;
    protected boolean isViewInitialized;
    protected boolean isPageStarted;
    protected boolean dataLoaded;
    protected boolean viewPrepared;

    protected boolean isVisibleToUser = true;
    protected boolean isFragmentVisible = true;
    protected boolean isPageVisible = true;
    protected boolean isVisibleHint = true;
    protected boolean userVisible = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        activity = mActivity;
        hostActivity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        findViews(inflater, container, savedInstanceState);
        createRootView(inflater, container, savedInstanceState);
        inflateLayout(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        inflateContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        initViews();
        initView();
        initListener();
        initListeners();
        setupViews();
        isPrepared = true;
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isViewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        boolean changed = visible != getUserVisibleHint();
        super.setUserVisibleHint(visible);
        if (!changed) {
            return;
        }
        if (!visible && isPrepared) {
            onInvisible();
            onInvisibleToUser();
            onPageEnd();
            isPageStarted = false;
        }
        isVisibleToUser = visible;
        isFragmentVisible = visible;
        isPageVisible = visible;
        isVisibleHint = visible;
        userVisible = visible;
        if (visible && isPrepared) {
            dispatchVisible();
            lazyLoad();
        }
    }

    private void dispatchVisible() {
        isFirstVisible = true;
        onFirstVisible();
        onVisible();
        onVisibleToUser();
        onPageStart();
        isPageStarted = true;
    }

    public void initPresenter() {
    }

    public void createPresenter() {
    }

    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setupViews() {
    }

    protected void lazyLoad() {
    }

    protected void markLoaded() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onVisibleToUser() {
    }

    protected void onInvisibleToUser() {
    }

    protected void onPageStart() {
    }

    protected void onPageEnd() {
    }
}
