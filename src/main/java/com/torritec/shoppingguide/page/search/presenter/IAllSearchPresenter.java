/*
 * Operations the all-search page's presenter offers: set up the page and search a given word.
 */
package com.torritec.shoppingguide.page.search.presenter;

import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;

public interface IAllSearchPresenter {
    void loadData();

    void search(Goods_Search_Hot_New entity);

    void searchFromClipboard(Goods_Search_Hot_New entity);
}
