package com.torritec.shoppingguide.page.index.nine.presenter;

import com.torritec.shoppingguide.page.index.nine.IndexNineView;

public class IndexNinePresenterImpl implements IndexNinePresenter {
    private final IndexNineView view;

    public IndexNinePresenterImpl(IndexNineView view) {
        this.view = view;
    }

    @Override
    public void loadData(int loadType) {
    }

    @Override
    public void refresh() {
    }
}
