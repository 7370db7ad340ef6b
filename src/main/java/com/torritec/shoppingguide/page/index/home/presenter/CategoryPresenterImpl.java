package com.torritec.shoppingguide.page.index.home.presenter;

import com.torritec.shoppingguide.page.index.home.IndexListViews;

public class CategoryPresenterImpl implements CategoryPresenter {
    private final IndexListViews view;

    public CategoryPresenterImpl(IndexListViews view) {
        this.view = view;
    }

    @Override
    public void setScrollPosition(int position) {
    }

    @Override
    public void initAdapter() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
