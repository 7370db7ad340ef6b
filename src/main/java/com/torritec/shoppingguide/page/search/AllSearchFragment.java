/*
 * Fragment for a search screen whose data loading and searching are handed to an
 * AllSearchPresenter, which reads the bound views back through the IAllSearchView getters. Its
 * view is inflated from fragment_search_all and bound with ButterKnife, and initListener marks the
 * view created and runs lazyLoad, so the presenter from initPresenter must exist by then. On each
 * resume, and when it becomes visible again after a resume, it compares the clipboard with the
 * text saved last time and offers a dialog to search new text. Page start and end are reported to
 * StatSdk.
 */
package com.torritec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.cache.prefs.SearchCache;
import com.torritec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.torritec.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.torritec.shoppingguide.page.search.presenter.IAllSearchPresenter;
import com.torritec.shoppingguide.ui.fragment.base.BaseFragment;
import com.torritec.shoppingguide.ui.widget.CleanableEditText;
import com.torritec.shoppingguide.ui.widget.dialog.MessageDialog.MessageDialogBuilder;
import com.torritec.shoppingguide.util.helper.ClipboardUtil;
import com.torritec.shoppingguide.util.helper.KeyboardUtil;
import com.xckj.stat.sdk.api.StatSdk;

/**
 * 搜索->Fragment
 */
public class AllSearchFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener, IAllSearchView {
    /**
     * Page name passed to StatSdk.onPageStart.
     */
    private static String TAG = AllSearchFragment.class.getSimpleName();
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

    @Bind(R.id.linear_right_icon_search_all)
    LinearLayout linearRightIconSearchAll;

    private IAllSearchPresenter presenter;

    /**
     * True from the end of onResume until onInvisibleToUser; onVisibleToUser reruns the clipboard
     * check only while it is set.
     */
    private boolean hasLoaded = false;

    /**
     * The tag is stored in the arguments Bundle under the key category_tag, which Android keeps
     * when it recreates the fragment.
     */
    public static AllSearchFragment newInstance(String category_tag) {
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);
        AllSearchFragment fragment = new AllSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call yields the root view, so binding must come after it; the matching unbind
        // is in onDestroyView.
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
        // Skipped before the first onResume and after the page was hidden, since onResume runs its
        // own clipboard sync.
        if (hasLoaded) {
            syncClipboardKeyword();
        }
    }

    @Override
    protected void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Ends the StatSdk page only while the inherited isPageVisible flag is set, pairing with
        // onPageStart in onResume.
        if (isPageVisible) {
            StatSdk.onPageEnd();
        }

        hasLoaded = false;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set; initListener sets isCreateView and then calls this method, so
        // data loads there if the fragment is already visible. No loaded flag is checked, so every
        // call with both flags set asks the presenter to load again.
        if (isFragmentVisible && isCreateView) {
            presenter.loadData();
        }
    }

    @Override
    protected void initListener() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before finishing the host activity; the null check
                // covers a click after unbind cleared the field.
                if (edtSearchKeyword != null){
                    KeyboardUtil.hideSoftInput(edtSearchKeyword,0);
                }
                activity.finish();
            }
        });
        // Set before lazyLoad so its view-created check can pass.
        isCreateView = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new AllSearchPresenter(this);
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
    public LinearLayout getLinearRightIconSearchAll() {
        return linearRightIconSearchAll;
    }

    /**
     * Null or empty keywords are ignored. Otherwise the entity gets act 1 and the keyword as both
     * name and description, the keyword is shown in the edit field and the text view, and the
     * cursor goes after its last character, e.g. position 5 for "shoes". The views are used
     * unchecked, so call this only while bound.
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
        if (edtSearchKeyword != null) {
            // Trimmed, so "  tv " gives "tv"; an empty string is returned once the views are
            // unbound.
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

        // Checks the clipboard on every resume, then marks the page loaded and starts the StatSdk
        // page.
        syncClipboardKeyword();

        hasLoaded = true;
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

    /**
     * 同步剪贴板关键词
     * 获取本地保存的上次剪贴板数据并与当前数据比较
     * 如果两次数据不同则弹框提示是否搜索剪贴板上的关键词
     */
    private void syncClipboardKeyword() {
        String lastClipboard = SearchCache.getLastClipboardText();
        String curClipboard = ClipboardUtil.getClipboardText();

        // A dialog appears only when the current clipboard text is non-empty and differs from the
        // stored text; saving it right after means the same clipboard content prompts at most
        // once, even across later resumes.
        if (!lastClipboard.equals(curClipboard) && curClipboard != null && !curClipboard.equals("")) {
            showClipboardDialog(curClipboard);
            SearchCache.setLastClipboardText(curClipboard);
        }
    }

    private void showClipboardDialog(final String keyword) {
        if (activity != null) {
            String content = "" + keyword + "";
            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("")), 6, content.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            MessageDialogBuilder builder = new MessageDialogBuilder(activity);
            builder.setMessage(spannable);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closes the dialog, then starts a clipboard search with an entity built the
                    // same way as in searchFor, skipping it if the presenter is null.
                    dialog.dismiss();
                    Goods_Search_Hot_New entity = new Goods_Search_Hot_New();
                    entity.setAct(1);
                    entity.setName(keyword);
                    entity.setDescribe(keyword);
                    if (presenter != null) {
                        presenter.searchFromClipboard(entity);
                    }
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

}
