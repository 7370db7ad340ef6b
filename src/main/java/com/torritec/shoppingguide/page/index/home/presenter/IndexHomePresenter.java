package com.torritec.shoppingguide.page.index.home.presenter;

import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.page.index.home.IndexHomeViews;

import java.util.ArrayList;
import java.util.List;

public class IndexHomePresenter {
    public static List<Today_Classify> todayClassifyList = new ArrayList<>();
    private final IndexHomeViews view;

    public IndexHomePresenter(IndexHomeViews view) {
        this.view = view;
    }

    public void loadClassifyTabs() {
    }

    public void loadTodayRecommend() {
    }

    public void initTopLayout() {
    }

    public void initDeployGrid() {
    }

    public void openSearch() {
    }

    public void initFloatAd() {
    }
}
