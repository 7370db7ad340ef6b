/*
 * Contract the pick page calls to report its list's scroll position and to start a read of its
 * goods.
 */
package com.torritec.shoppingguide.page.index.home.presenter;

public interface PickPresenter {
    void setScrollPosition(int position);

    void loadData();
}
