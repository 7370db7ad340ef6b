/*
 * Presenter for the all-search page: loadData wires the view's keyword box and search icon through
 * SearchBox with nothing run afterwards, and both search methods open the results for the entity's
 * name with no category of their own, titled with that name.
 */
package com.torritec.shoppingguide.page.search.presenter;

import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.torritec.shoppingguide.page.search.IAllSearchView;

/**
 * The all-search page: its search box searches the typed keyword.
 */
public class AllSearchPresenter implements IAllSearchPresenter {
    private final IAllSearchView view;

    public AllSearchPresenter(IAllSearchView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        SearchBox.wire(view.getHostActivity(), view.getEdtSearchKeyword(), view.getLinearRightIconSearchAll(), null);
    }

    @Override
    public void search(Goods_Search_Hot_New entity) {
        SearchBox.search(view.getHostActivity(), entity.getName(), null, entity.getName());
    }

    @Override
    public void searchFromClipboard(Goods_Search_Hot_New entity) {
        search(entity);
    }
}
