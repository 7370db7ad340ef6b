/*
 * Call init once before loadData, which uses what init builds.
 */
package com.torritec.shoppingguide.page.favorite.presenter;

public interface FavoritePresenter {
    void init();

    void loadData(int loadType);
}
