/*
 * initData reads EXTRA_ALL as a boolean and EXTRA_CATEGORY_TAG as a string from the starting
 * intent, then adds the chosen fragment to the frame_search container.
 */
package com.torritec.shoppingguide.page.search;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;

/**
 * The search page: hosts DtkSearchFragment, or AllSearchFragment when EXTRA_ALL is set.
 * EXTRA_CATEGORY_TAG is handed on to the fragment.
 */
public class SearchActivity extends BaseActivity {
    public static final String EXTRA_ALL = "search_all";
    public static final String EXTRA_CATEGORY_TAG = "category_tag";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tag is null when the starter didn't set it, and it is passed on as is.
        String categoryTag = intent.getStringExtra(EXTRA_CATEGORY_TAG);
        ViewGroup container = findViewById(R.id.frame_search);
        // EXTRA_ALL defaults to false, so DtkSearchFragment is shown unless the starter set it to
        // true.
        getSupportFragmentManager().add(container, intent.getBooleanExtra(EXTRA_ALL, false)
                ? AllSearchFragment.newInstance(categoryTag) : DtkSearchFragment.newInstance(categoryTag));
    }
}
