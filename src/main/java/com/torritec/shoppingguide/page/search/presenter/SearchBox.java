package com.torritec.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.cache.prefs.SearchCache;
import com.torritec.shoppingguide.page.search.SearchActivity;
import com.torritec.shoppingguide.page.search.SearchResultActivity;

/**
 * What both search pages do with their search box: search the typed keyword on the keyboard's
 * search key or the search button, and open a search's results.
 */
final class SearchBox {
    private SearchBox() {
    }

    /**
     * afterSearch, when given, runs after each search the box makes.
     */
    static void wire(final Activity activity, final EditText box, View searchButton, final Runnable afterSearch) {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchTyped(activity, box, afterSearch);
            }
        });
        box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                searchTyped(activity, box, afterSearch);
                return true;
            }
        });
    }

    private static void searchTyped(Activity activity, EditText box, Runnable afterSearch) {
        String keyword = box.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(activity, R.string.search_empty_keyword, Toast.LENGTH_SHORT).show();
            return;
        }
        search(activity, keyword, null, keyword);
        if (afterSearch != null) {
            afterSearch.run();
        }
    }

    /**
     * Records a non-empty keyword in the history and opens the goods whose titles hold it, within
     * the category of categoryId, or of the search page's intent when categoryId is null (all goods
     * when neither names one).
     */
    static void search(Activity activity, String keyword, String categoryId, String title) {
        if (!keyword.isEmpty()) {
            SearchCache.addHistory(keyword);
        }
        activity.startActivity(new Intent(activity, SearchResultActivity.class)
                .putExtra(SearchResultActivity.EXTRA_KEYWORD, keyword)
                .putExtra(SearchResultActivity.EXTRA_TITLE, title)
                .putExtra(SearchResultActivity.EXTRA_CATEGORY_ID, categoryId != null ? categoryId
                        : activity.getIntent().getStringExtra(SearchActivity.EXTRA_CATEGORY_TAG)));
    }
}
