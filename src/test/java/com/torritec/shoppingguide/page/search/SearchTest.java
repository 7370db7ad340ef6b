/*
 * Exercises SearchActivity and SearchResultActivity. It covers hot and category tags, related
 * words while typing, searching by button, keyboard action, tag or related word, the empty-keyword
 * rule, the history list, and the path from the home search bar to the results page. searched
 * consumes the next started intent and returns its keyword extra, or null when nothing was
 * started, so each search must be checked before the next one runs. tags joins the texts of a tag
 * group's children with commas, in display order.
 */
package com.torritec.shoppingguide.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends ServerTest {
    private SearchActivity activity;

    private void start() {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private TextView box() {
        return activity.findViewById(R.id.edt_search_keyword);
    }

    /**
     * Null means the last action started no activity.
     */
    private String searched() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getStringExtra(SearchResultActivity.EXTRA_KEYWORD);
    }

    /**
     * Reads the labels from the drawn child views, so the result is an empty string until the tags
     * have arrived.
     */
    private String tags(int id) {
        StringBuilder labels = new StringBuilder();
        ViewGroup tags = activity.findViewById(id);
        for (int i = 0; i < tags.getChildCount(); i++) {
            labels.append(i == 0 ? "" : ",").append(((TextView) tags.getChildAt(i)).getText());
        }
        return labels.toString();
    }

    @Test
    public void searchPageSearchesByButtonKeyTagAndRelatedWord() {
        start();
        waitUntil(() -> tags(R.id.flowlayout_search_hot).length() > 0 && tags(R.id.flowlayout_search_category).length() > 0);
        assertEquals("连衣裙,耳机,咖啡,T恤", tags(R.id.flowlayout_search_hot));
        assertEquals("女装,男装,美食,数码,家居", tags(R.id.flowlayout_search_category));
        assertFalse(activity.findViewById(R.id.linear_history_list).isShown());

        box().setText("棉");
        ListView related = activity.findViewById(R.id.list_relative_search_word);
        // Typing a keyword shows three related words. Clicking item 1 searches with that word's
        // text.
        waitUntil(() -> related.isShown() && related.getAdapter().getCount() == 3);
        related.performItemClick(null, 1, 1);
        assertEquals("纯棉T恤", searched());

        // An empty keyword starts no activity and shows a toast asking for a keyword.
        box().setText("");
        activity.findViewById(R.id.linear_right_icon_search).performClick();
        assertNull(searched());
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        box().setText("耳机");
        // The keyboard search action starts the same search as the button.
        box().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("耳机", searched());
        ((TagFlowLayout) activity.findViewById(R.id.flowlayout_search_hot)).getChildAt(2).performClick();
        assertEquals("咖啡", searched());
        ((TagFlowLayout) activity.findViewById(R.id.flowlayout_search_category)).getChildAt(1).performClick();
        Intent inCategory = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", inCategory.getStringExtra(SearchResultActivity.EXTRA_CATEGORY_ID));
        assertEquals("耳机", inCategory.getStringExtra(SearchResultActivity.EXTRA_KEYWORD));
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsAndClears() {
        start();
        waitUntil(() -> tags(R.id.flowlayout_search_hot).length() > 0);
        // Searching A, B, then A again stores A only once, with the newest first, giving "A,B".
        // Clicking history item 1 then moves B to the front.
        for (String keyword : new String[]{"耳机", "咖啡", "耳机"}) {
            box().setText(keyword);
            activity.findViewById(R.id.linear_right_icon_search).performClick();
        }
        assertEquals("耳机,咖啡", tags(R.id.flowlayout_search_history));
        ((TagFlowLayout) activity.findViewById(R.id.flowlayout_search_history)).getChildAt(1).performClick();
        assertEquals("咖啡,耳机", tags(R.id.flowlayout_search_history));
        // Clearing hides the whole history block, not just its tags.
        activity.findViewById(R.id.linear_clear_history).performClick();
        assertFalse(activity.findViewById(R.id.linear_history_list).isShown());
    }

    @Test
    public void allSearchPageOpensFromTheHomeSearchAndShowsMatchingGoods() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.linear_title_search_bac).performClick();
        // Each step's started intent is fed into the next Robolectric activity, following the
        // app's own navigation: home search bar, then the search page, then the "all" search page,
        // then the results.
        activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.tv_search_all).performClick();
        activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        box().setText("耳机");
        activity.findViewById(R.id.linear_right_icon_search_all).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        android.support.v7.widget.RecyclerView list = page.findViewById(R.id.swipe_target);
        // The results page loads its own list and finds one match, with the keyword as its title.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("无线耳机", ((GoodsAdapter) list.getAdapter()).getGoods().get(0).getTitle());
        assertEquals("耳机", ((TextView) page.findViewById(R.id.tv_goods_list_title)).getText().toString());

        // The results intent is copied with a keyword that matches nothing, which must show the
        // empty-result text.
        SearchResultActivity none = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(results).putExtra(SearchResultActivity.EXTRA_KEYWORD, "沙发")).setup().get();
        waitUntil(() -> none.findViewById(R.id.tv_goods_list_empty).isShown());
        assertEquals("没有找到相关商品", ((TextView) none.findViewById(R.id.tv_goods_list_empty)).getText().toString());
    }
}
