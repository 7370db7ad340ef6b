/*
 * A child fragment that displays a favorites page titled "我的收藏" and hands loading and state
 * handling to a FavoritePresenter. It inflates fragment_index_collect, and ButterKnife binds the
 * annotated fields. The FavoriteView getters then expose those views to the presenter, which
 * initPresenter creates with this fragment as its view. setupViews registers pull-to-refresh, sets
 * the title, calls presenter.init and loads once with code 70002; onVisible, onRefresh and
 * onResume reload with code 70001. On the first visible pass, checkLogin starts UserLoginActivity
 * if LoginCheckUtil reports no logged-in user.
 */
package com.torritec.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.favorite.FavoriteView;
import com.torritec.shoppingguide.page.favorite.presenter.FavoritePresenter;
import com.torritec.shoppingguide.page.favorite.presenter.FavoritePresenterImpl;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, FavoriteView {

    /**
     * The generated binder assigns these fields directly, so they must stay non-private and keep
     * the types it casts to. Each id here must match the id the binder looks up.
     */
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

    protected d.h.b_2 helper;
    /**
     * Starts as "Title" and is replaced in setupViews. onVisible passes it to
     * PageStatUtil.onPageStart, so a visible event before setupViews would be recorded under
     * "Title".
     */
    private String title = "Title";

    /**
     * Assigned only in initPresenter. setupViews, onVisible and onRefresh all dereference it, so
     * initPresenter must run before any of them or they throw NullPointerException.
     */
    private FavoritePresenter presenter;

    //判断是否检测了登录状态
    private boolean loginChecked = false;

    /**
     * 检测登录信息
     */
    private void checkLogin() {

        // Both branches set loginChecked, so the check counts only once per fragment instance. A
        // logged-out user is sent to UserLoginActivity on the first visible pass, and later passes
        // skip the check even if the user is still logged out.
        if (!loginChecked) {
            if (!LoginCheckUtil.isLoggedIn(getContext())) {

                // startActivity asks for no result. When the user comes back, onResume calls
                // onRefresh, but only if userVisible is set.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {

                loginChecked = true;
            }
        }
    }

    /**
     * 创建实例
     *
     * @param title 标题
     * @return 当前页面实例对象
     */
    public static IndexCollectFragment newInstance(String title) {

        // The title goes into the arguments under the key "tag". Nothing in this class reads that
        // key; the displayed title comes from setupViews.
        Bundle args = new Bundle();
        args.putString("tag", title);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Getters for the FavoriteView contract. Each returns a ButterKnife-bound view, which is null
     * before onCreateView binds the views and after onDestroyView unbinds them.
     */
    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public TextView getCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public TextView getLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its FavoriteView, which is how it can reach the
        // getters above and getHostActivity.
        presenter = new FavoritePresenterImpl(this);
    }

    @Override
    protected void markLoaded() {

        // dataLoaded changes to true at most once, and only after viewPrepared is set. setupViews
        // sets viewPrepared and then calls this as its last step, so dataLoaded is true after the
        // first setupViews run.
        if (!dataLoaded && viewPrepared) {
            try {
                dataLoaded = true;
            } catch (Exception error) {
                LogUtil.logError("IndexFragments-error-->" + error.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // userVisible is inherited state, and nothing below runs unless it is set. The data reload
        // comes before the login check, so a logged-out user triggers a 70001 load before
        // UserLoginActivity starts. The page-start stat uses the current title.
        if (userVisible) {
            presenter.loadData(70001);
            LogUtil.logDebug("IndexPersonalFragment-onVisible->");
            checkLogin();
            PageStatUtil.onPageStart(getContext(), title);
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (userVisible) {
            LogUtil.logDebug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the view returned by the base class, so every @Bind id must exist in that
        // view; otherwise bind throws and the fragment never gets a view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setupViews() {

        // viewPrepared must be true before markLoaded at the end, which checks it. Registering the
        // listener routes pull-to-refresh to onRefresh.
        viewPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The title is set before the presenter calls, so the page-start stat in onVisible reports
        // this name rather than the default.
        title = "我的收藏";
        tvGoodsListTitle.setText(title);
        presenter.init();

        // presenter.init comes before the first load. Code 70002 is passed only here, while every
        // reload path in this class passes 70001.
        presenter.loadData(70002);

        markLoaded();
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is an inherited field. It is inflated without attaching to container because
        // the fragment manager attaches a fragment's view itself.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
        helper = new d.h.b_2();
    }


    @Override
    public void onDestroyView() {
        // The fragment and its presenter outlive the view; a later onCreateView binds fresh views
        // to the same fields.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Shared by the swipe listener registered in setupViews and by onResume; both reload with
        // code 70001.
        presenter.loadData(70001);
    }

    @Override
    public Activity getHostActivity() {
        // Returns whatever Fragment.getActivity gives, which is null while the fragment is not
        // attached.
        return getActivity();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload on resume runs only when userVisible is set, and this includes the return
        // from a UserLoginActivity started by checkLogin. The log line below runs in every case.
        if (userVisible) {
            onRefresh();
        }
        LogUtil.logDebug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logDebug("IndexPersonalFragment-onPause->");
    }
}
