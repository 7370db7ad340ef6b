package com.torritec.shoppingguide.page.search.presenter;

import com.torritec.shoppingguide.page.search.IDtkSearchView;
import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;

public class DtkSearchPresenter implements IDtkSearchPresenter {
    private final IDtkSearchView view;

    public DtkSearchPresenter(IDtkSearchView view) {
        this.view = view;
    }

    @Override
    public void loadHotWords() {
    }

    @Override
    public void loadCategories() {
    }

    @Override
    public void refreshHistory() {
    }

    @Override
    public void search(Goods_Search_Hot_New entity) {
    }
}
