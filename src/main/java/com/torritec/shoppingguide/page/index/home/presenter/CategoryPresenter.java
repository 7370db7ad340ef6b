/*
 * initAdapter must come before loadData, whose answers fill its adapter.
 */
package com.torritec.shoppingguide.page.index.home.presenter;

public interface CategoryPresenter {
    void setScrollPosition(int position);

    void initAdapter();

    void initListener();

    void loadData(int loadType);
}
