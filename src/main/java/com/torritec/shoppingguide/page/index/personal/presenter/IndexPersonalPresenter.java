/*
 * Contract for the personal page's presenter: view setup, the user's data and its refresh, opening
 * pages by code, sharing, and updating either edition.
 */
package com.torritec.shoppingguide.page.index.personal.presenter;

public interface IndexPersonalPresenter {
    void initView();

    void loadData();

    void refresh();

    void openPage(int page);

    void openTradePage(int page);

    void share();

    void updateOldVersion();

    void updateProVersion();
}
