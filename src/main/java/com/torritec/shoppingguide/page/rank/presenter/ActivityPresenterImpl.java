package com.torritec.shoppingguide.page.rank.presenter;

import com.torritec.shoppingguide.page.rank.SnapUpActivityView;

public class ActivityPresenterImpl implements ActivityPresenter {
    private final SnapUpActivityView view;

    public ActivityPresenterImpl(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }
}
