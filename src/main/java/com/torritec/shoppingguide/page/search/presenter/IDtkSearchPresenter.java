/*
 * Operations of the search page's presenter: load hot words and categories, refresh history,
 * search a word.
 */
package com.torritec.shoppingguide.page.search.presenter;

import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;

public interface IDtkSearchPresenter {
    void loadHotWords();

    void loadCategories();

    void refreshHistory();

    void search(Goods_Search_Hot_New entity);
}
