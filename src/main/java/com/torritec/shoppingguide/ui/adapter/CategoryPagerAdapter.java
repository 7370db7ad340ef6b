/*
 * Base pager adapter over a category list: the page count is the list's size and each page title
 * is the name of the category at that position, while subclasses build each page's fragment from
 * the same protected list.
 */
package com.torritec.shoppingguide.ui.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import com.torritec.shoppingguide.model.db.Today_Classify;

import java.util.List;

/**
 * Pager pages, one per category, each titled with the category's name.
 */
public abstract class CategoryPagerAdapter extends FragmentPagerAdapter {
    protected final List<Today_Classify> categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, List<Today_Classify> categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
