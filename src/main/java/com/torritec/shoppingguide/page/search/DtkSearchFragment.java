/*
 * Fragment for a search screen with hot words, categories and search history, all driven by a
 * DtkSearchPresenter that reads the bound views back through the IDtkSearchView getters. Views
 * come from fragment_search_dtk and are bound with ButterKnife. Hot words and categories load once
 * per fragment instance through lazyLoad, while history is refreshed on every onVisibleToUser. A
 * link opens SearchActivity with EXTRA_ALL set, and page start and end are reported to StatSdk.
 */
package com.torritec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.torritec.shoppingguide.page.search.presenter.DtkSearchPresenter;
import com.torritec.shoppingguide.page.search.presenter.IDtkSearchPresenter;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.ui.widget.CleanableEditText;
import com.torritec.shoppingguide.util.helper.KeyboardUtil;
import com.xckj.stat.sdk.api.StatSdk;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索->Fragment
 */
public class DtkSearchFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener, IDtkSearchView {
    /**
     * Page name passed to StatSdk.onPageStart.
     */
    private static String TAG = DtkSearchFragment.class.getSimpleName();
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.linear_search_keyword_bac)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.edt_search_keyword)
    CleanableEditText edtSearchKeyword;

    @Bind(R.id.linear_search_keyword_tv_bac)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearchKeyword;

    @Bind(R.id.linear_right_icon_search)
    LinearLayout linearRightIconSearch;

    @Bind(R.id.layout_search_word_relative)
    RelativeLayout layout_search_word_relative;// 关联搜索词布局
    @Bind(R.id.list_relative_search_word)
    ListView list_relative_search_word; // 关联搜索词listview

    @Bind(R.id.search_history_scrollview)
    ScrollView searchHistoryScrollview;

    @Bind(R.id.linear_hot_list)
    LinearLayout linearHotList;
    @Bind(R.id.tv_search_hot)
    TextView tvSearchHot;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayoutSearchHot;

    @Bind(R.id.linear_category_list)
    LinearLayout linearCategoryList;
    @Bind(R.id.tv_search_category)
    TextView tvSearchCategory;
    @Bind(R.id.flowlayout_search_category)
    TagFlowLayout flowlayoutSearchCategory;

    @Bind(R.id.linear_history_list)
    LinearLayout linearHistoryList;
    @Bind(R.id.tv_search_history)
    TextView tvSearchHistory;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.linear_clear_history)
    LinearLayout linearClearHistory;

    /**
     * Created in initPresenter and used from lazyLoad, onVisibleToUser and searchFor without null
     * checks, so it must exist before those run.
     */
    private IDtkSearchPresenter presenter;

    /**
     * Set once hot words and categories are requested and never cleared, so lazyLoad fetches them
     * at most once per instance.
     */
    private boolean hasLoaded = false; // 有数据

    /**
     * Stores the tag under the category_tag argument key so it survives fragment recreation.
     */
    public static DtkSearchFragment newInstance(String category_tag) {
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);
        DtkSearchFragment fragment = new DtkSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_dtk, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the base call, which yields the root view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // History is refreshed every time the page becomes visible, unlike hot words and
        // categories.
        presenter.refreshHistory();
    }

    @Override
    protected void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Ends the StatSdk page only while the inherited isPageVisible flag is set.
        if (isPageVisible) {
            StatSdk.onPageEnd();
        }
    }

    @Override
    protected void lazyLoad() {
        // All three conditions are needed: visible, view created and not yet loaded; e.g. a second
        // call after the first load does nothing because hasLoaded is already true.
        if (isFragmentVisible && isCreateView && !hasLoaded) {
            presenter.loadHotWords();
            presenter.loadCategories();
            hasLoaded = true;
        }
    }

    @Override
    protected void initListener() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, if the field is still bound, before finishing the host
                // activity.
                if (edtSearchKeyword != null){
                    KeyboardUtil.hideSoftInput(edtSearchKeyword,0);
                }
                activity.finish();
            }
        });
        // tv_search_all is looked up directly on rootView rather than bound; tapping it starts
        // SearchActivity with EXTRA_ALL set to true.
        rootView.findViewById(R.id.tv_search_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SearchActivity.class).putExtra(SearchActivity.EXTRA_ALL, true));
            }
        });
        // Marks the view created before lazyLoad so its check can pass.
        isCreateView = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new DtkSearchPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Intent getActivityIntent() {
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    /**
     * Ignores null or empty keywords; otherwise shows the keyword in the edit field and text view,
     * puts the cursor after its last character, and asks the presenter to search with act 1 and
     * the keyword as name and description. Views are used unchecked, so call this only while
     * bound.
     */
    public void searchFor(String keyword) {
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New entity = new Goods_Search_Hot_New();
            entity.setAct(1);
            entity.setName(keyword);
            entity.setDescribe(keyword);

            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            presenter.search(entity);
        }
    }

    public String getKeyword() {
        // Trimmed text of the edit field, or an empty string after unbind cleared it.
        if (edtSearchKeyword != null) {
            return edtSearchKeyword.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume only starts the StatSdk page here; the matching end is in onInvisibleToUser.
        StatSdk.onPageStart(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }
}
