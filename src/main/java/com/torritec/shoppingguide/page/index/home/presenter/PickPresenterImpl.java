package com.torritec.shoppingguide.page.index.home.presenter;

import com.torritec.shoppingguide.page.index.home.IndexRecyclerViews;

public class PickPresenterImpl implements PickPresenter {
    private final IndexRecyclerViews view;

    public PickPresenterImpl(IndexRecyclerViews view) {
        this.view = view;
    }

    @Override
    public void setScrollPosition(int position) {
    }

    @Override
    public void loadData() {
    }
}
