package com.torritec.shoppingguide.page.rank.presenter;

import com.torritec.shoppingguide.page.rank.SnapUpListView;

public class ListPresenterImpl implements ListPresenter {
    private final SnapUpListView view;

    public ListPresenterImpl(SnapUpListView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData(int loadType) {
    }
}
