/*
 * Contract for one ranking list's presenter: the float button position, one-time list setup, and
 * reads by load type.
 */
package com.torritec.shoppingguide.page.rank.presenter;

public interface ListPresenter {
    void setCurrentPosition(int position);

    void initList();

    void loadData(int loadType);
}
