/*
 * Contract for the 9.9 page's presenter: a read of the categories with a load type, and a refresh.
 */
package com.torritec.shoppingguide.page.index.nine.presenter;

public interface IndexNinePresenter {
    void loadData(int loadType);

    void refresh();
}
