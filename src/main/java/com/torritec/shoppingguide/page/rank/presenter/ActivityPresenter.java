/*
 * Contract for the ranking screen's presenter: one call that reads the categories and builds the
 * tabs.
 */
package com.torritec.shoppingguide.page.rank.presenter;

public interface ActivityPresenter {
    void init();
}
