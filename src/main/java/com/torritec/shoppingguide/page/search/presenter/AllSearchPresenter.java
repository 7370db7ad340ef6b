package com.torritec.shoppingguide.page.search.presenter;

import com.torritec.shoppingguide.page.search.IAllSearchView;
import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;

public class AllSearchPresenter implements IAllSearchPresenter {
    private final IAllSearchView view;

    public AllSearchPresenter(IAllSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void search(Goods_Search_Hot_New entity) {
    }

    @Override
    public void searchFromClipboard(Goods_Search_Hot_New entity) {
    }
}
