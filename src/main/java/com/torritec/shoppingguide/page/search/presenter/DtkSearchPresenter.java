/*
 * Presenter for the search page, driving the view's widgets through its getters. loadHotWords
 * wires the search box and the as-you-type related-word list, then fetches hot words;
 * loadCategories fetches categories; refreshHistory redraws the history from SearchCache. Each
 * word list becomes tags through showWordTags and showTags. Every search goes through
 * SearchBox.search, which records the keyword, and the history tags are redrawn after it. A failed
 * hot-word or category request hides its section, while a failed related-word request leaves the
 * list as it was.
 */
package com.torritec.shoppingguide.page.search.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.google.gson.reflect.TypeToken;
import com.torritec.shoppingguide.cache.prefs.SearchCache;
import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.page.search.IDtkSearchView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The search page: hot words, categories and history as tags, related words while typing, and the
 * search box. A hot word, history or related word searches that word; a category searches the
 * typed keyword within that category.
 */
public class DtkSearchPresenter implements IDtkSearchPresenter {
    private final IDtkSearchView view;

    public DtkSearchPresenter(IDtkSearchView view) {
        this.view = view;
    }

    @Override
    public void loadHotWords() {
        // The box is wired here rather than in the constructor, so loadHotWords must run for the
        // box to work. Each further call adds one more text watcher, and each edit then requests
        // related words once per watcher.
        initSearchBox();
        ApiClient.get(view.getHostActivity(), "hot_words", new TypeToken<List<Goods_Search_Hot_New>>() {
        }.getType(), new ApiClient.Callback<List<Goods_Search_Hot_New>>() {
            @Override
            public void onSuccess(final List<Goods_Search_Hot_New> words) {
                // Only the names are kept; a tag tap searches the name at the tapped position, as
                // a history tag does.
                List<String> names = new ArrayList<>();
                for (Goods_Search_Hot_New word : words) {
                    names.add(word.getName());
                }
                showWordTags(view.getFlowlayoutSearchHot(), view.getLinearHotList(), names);
            }

            @Override
            public void onFailure(String message) {
                view.getLinearHotList().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loadCategories() {
        ApiClient.get(view.getHostActivity(), "categories", Today_Classify.LIST_TYPE, new ApiClient.Callback<List<Today_Classify>>() {
            @Override
            public void onSuccess(final List<Today_Classify> categories) {
                List<String> names = new ArrayList<>();
                for (Today_Classify category : categories) {
                    names.add(category.getName());
                }
                showTags(view.getFlowlayoutSearchCategory(), view.getLinearCategoryList(), names, new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View tag, int position, FlowLayout parent) {
                        // The keyword is read when the tag is tapped. With an empty box and a
                        // category named Shoes, the search runs with keyword "" in that category's
                        // cid and is titled Shoes, and SearchBox records no history.
                        String keyword = view.getEdtSearchKeyword().getText().toString().trim();
                        Today_Classify category = categories.get(position);
                        SearchBox.search(view.getHostActivity(), keyword, String.valueOf(category.getCid()),
                                keyword.isEmpty() ? category.getName() : keyword);
                        refreshHistory();
                        return true;
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                view.getLinearCategoryList().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void refreshHistory() {
        showWordTags(view.getFlowlayoutSearchHistory(), view.getLinearHistoryList(), SearchCache.getHistory());
        // The click listener is set again on each refresh, replacing the previous one. Clearing
        // then redraws from the now empty cache, which hides the section.
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCache.clearHistory();
                refreshHistory();
            }
        });
    }

    @Override
    public void search(Goods_Search_Hot_New entity) {
        SearchBox.search(view.getHostActivity(), entity.getName(), null, entity.getName());
        // SearchBox.search has just stored a non-empty name in the history, so the tags are
        // redrawn to include it.
        refreshHistory();
    }

    /**
     * Wraps a plain word from a tag or the related list in an entity, so it takes the same path as
     * search(entity).
     */
    private void search(String word) {
        Goods_Search_Hot_New entity = new Goods_Search_Hot_New();
        entity.setAct(1);
        entity.setName(word);
        entity.setDescribe(word);
        search(entity);
    }

    /**
     * Shows the labels as tags in the section, which is hidden when there are none.
     */
    private void showTags(TagFlowLayout tags, View section, List<String> labels, TagFlowLayout.OnTagClickListener listener) {
        // Without a tag layout nothing is shown, and the section's visibility is left as it was.
        if (tags == null) {
            return;
        }
        section.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        tags.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView tag = (TextView) LayoutInflater.from(view.getHostActivity()).inflate(R.layout.item_search_tag, parent, false);
                tag.setText(label);
                return tag;
            }
        });
        tags.setOnTagClickListener(listener);
    }

    /**
     * The same list backs the adapter and the tap listener, so a tap position maps to the word
     * that tag shows.
     */
    private void showWordTags(TagFlowLayout tags, View section, final List<String> words) {
        showTags(tags, section, words, new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View tag, int position, FlowLayout parent) {
                search(words.get(position));
                return true;
            }
        });
    }

    private void initSearchBox() {
        SearchBox.wire(view.getHostActivity(), view.getEdtSearchKeyword(), view.getLinearRightIconSearch(), new Runnable() {
            @Override
            public void run() {
                refreshHistory();
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                search((String) parent.getItemAtPosition(position));
            }
        });
        view.getEdtSearchKeyword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, sends its own request for the
                // trimmed text.
                loadRelatedWords(s.toString().trim());
            }
        });
    }

    private void loadRelatedWords(final String keyword) {
        // An empty or all-space keyword hides the list without asking the server.
        if (keyword.isEmpty()) {
            view.getLayoutSearchWordRelative().setVisibility(View.GONE);
            return;
        }
        ApiClient.get(view.getHostActivity(), "related", new TypeToken<List<String>>() {
        }.getType(), new ApiClient.Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> words) {
                // Replies can arrive out of order. If the user typed "sh" then "sho" and the "sh"
                // reply comes last, the box no longer reads "sh", so that reply is dropped and the
                // newer list stays.
                if (view.getEdtSearchKeyword() == null || !keyword.equals(view.getEdtSearchKeyword().getText().toString().trim())) {
                    return;
                }
                // An empty reply hides the list section; the adapter is still replaced, so a stale
                // list is not kept.
                view.getLayoutSearchWordRelative().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
                view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                        android.R.layout.simple_list_item_1, words));
            }

            @Override
            public void onFailure(String message) {
            }
        }, "keyword", keyword);
    }
}
