/*
 * Shows the personal tab of the app's index: a user header, a saved-money line and rows that lead
 * to orders, cart, other pages, sharing and two app-update actions. Views come from ButterKnife
 * binding of the inflated layout. setupViews makes this fragment the click listener for the rows
 * and lets an IndexPersonalPresenter reach the bound views through the IndexPersonalView getters,
 * so the presenter fills them and carries out each action. Data loads lazily: lazyLoad calls
 * loadData only once the views are set up and the fragment is visible to the user, and later
 * resumes or visibility changes ask the presenter to refresh. Becoming visible also starts page
 * statistics and, once per instance, sends a logged-out user to the login screen.
 */
package com.torritec.shoppingguide.page.index.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.torritec.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.page.personal.setting.UserSettingActivity;
import com.torritec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.torritec.shoppingguide.ui.widget.NotifyingScrollView;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.ScrollTitleUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;
import com.xckj.stat.sdk.core.StatSdk;

/**
 * Serves both as the click listener for every row and as the view the presenter reads. The
 * presenter is created in initPresenter and must exist before setupViews, onResume or onVisible
 * call into it.
 */
public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener, IndexPersonalView {
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;
    /**
     * 用户相关
     */
    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    @Bind(R.id.tv_personal_user_name)
    TextView tv_personal_user_name;
    @Bind(R.id.linear_personal_save_money_base)
    LinearLayout linear_personal_save_money_base;
    @Bind(R.id.tv_personal_save_money_value)
    TextView tv_personal_save_money_value;
    /**
     * 订单
     */
    @Bind(R.id.linear_to_my_order)
    LinearLayout linearToMyOrder;
    @Bind(R.id.linear_to_my_car)
    LinearLayout linearToMyCar;
    /**
     * 收藏&足迹
     */
    @Bind(R.id.linear_personal_favorite)
    LinearLayout linear_personal_favorite;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    /**
     * 反馈、客服、帮助、分享
     */
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_help)
    LinearLayout linear_personal_help;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    /**
     * 新版本检测
     */
    @Bind(R.id.linear_personal_update_old)
    LinearLayout linearPersonalUpdateOld;
    //版本名称
    @Bind(R.id.linear_version_name_old)
    LinearLayout linearVersionNameOld;
    @Bind(R.id.tv_personal_version_name_remind_old)
    TextView tvPersonalVersionNameRemindOld;
    @Bind(R.id.tv_personal_version_name_old)
    TextView tvPersonalVersionNameOld;
    @Bind(R.id.tv_personal_version_name_notification_old)
    TextView tvPersonalVersionNameNotificationOld;
    @Bind(R.id.linear_personal_update_pro)
    LinearLayout linearPersonalUpdatePro;
    //版本名称
    @Bind(R.id.linear_version_name_pro)
    LinearLayout linearVersionNamePro;
    @Bind(R.id.tv_personal_version_name_remind_pro)
    TextView tvPersonalVersionNameRemindPro;
    @Bind(R.id.tv_personal_version_name_pro)
    TextView tvPersonalVersionNamePro;
    @Bind(R.id.tv_personal_version_name_notification_pro)
    TextView tvPersonalVersionNameNotificationPro;
    //下载状态
    @Bind(R.id.linear_download_status)
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.tv_personal_app_update_download_status)
    TextView tv_personal_app_update_download_status;


    /**
     * 关于我们
     */
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    /**
     * presenter
     */
    private IndexPersonalPresenter presenter;
    /*
    登录检查标志
     */
    private boolean loginChecked = false;

    /*
    scroll listen事件
     */
    private void setupScrollListener() {
        // Each scroll event passes the new top offset t and the previous one to ScrollTitleUtil,
        // which updates the title bar linear_personal_title_base from those two offsets.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView view, int x, int t, int oldX, int oldTop) {
                ScrollTitleUtil.updateTitleOnScroll(getContext(), t, oldTop, linear_personal_title_base);
            }
        });
        // Runs once straight away with the current offset and an old offset of 0, so the title
        // matches where the scroll view already is before any scroll event fires.
        ScrollTitleUtil.updateTitleOnScroll(getContext(), scrollPersonal.getScrollY(), 0, linear_personal_title_base);
    }

    /*
    登录监测
     */
    private void checkLogin() {
        // loginChecked is set in both branches and is never cleared in this class. The login
        // screen is therefore offered at most once per fragment instance, and a user who leaves it
        // is not sent there again when the page reappears.
        if (!loginChecked) {
            if (!LoginCheckUtil.isLoggedIn(getContext())) {
                // Starts the login page as a new activity.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /*
    打开设置页面
     */
    private void openSetting() {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    //返回键以外的按键返回 true
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        boolean isNotBackKey = true;

        // Returns false only for KEYCODE_BACK. Any other code, for example KEYCODE_MENU, falls to
        // the default branch and yields true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                isNotBackKey = false;
                break;
            default:
                isNotBackKey = true;
                break;
        }
        return isNotBackKey;
    }

    /*
    创建实例
     */
    public static IndexPersonalFragment newInstance(String param) {
        // The string is stored in the arguments under the key tag. setArguments runs on the new
        // instance before it is attached, as the framework requires.
        Bundle args = new Bundle();
        args.putString("tag", param);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when isPrepared is set, the same gate that onVisible and onInvisible use,
        // so a resume before that point does not reach the presenter.
        if (isPrepared) {
            presenter.refresh();
        }

        LogUtil.logDebug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this fragment as its IndexPersonalView. Every later presenter
        // call in this class depends on this having run.
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. setupViews sets isViewInitialized and then calls this method,
        // so if the fragment is not yet visible at that moment, loading is skipped on that call.
        if (!isVisibleToUser || !isViewInitialized) {
            return;
        }
        // Any exception from loadData is logged and not rethrown, so a loading failure leaves the
        // views as they are instead of crashing the page.
        try {
            /*
            初始化
             */
            presenter.loadData();
            isVisibleToUser = true;
        } catch (Exception ex) {
            LogUtil.logError("IndexFragments-error-->" + ex.toString());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // When prepared, becoming visible refreshes the presenter and starts the page timers of
        // the Baidu StatService and StatSdk. It then runs the one-time login check and records the
        // page start with PageStatUtil, in that order.
        if (isPrepared) {
            presenter.refresh();
            LogUtil.logDebug("IndexPersonalFragment-onVisible->");
            StatService.onPageStart(getActivity(), "我的页面");
            StatSdk.onPageStart(getClass().getSimpleName() + "_我的页面");
            checkLogin();
            PageStatUtil.onPageStart(getContext(), "我的");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.logDebug("IndexPersonalFragment-onInvisible->");
            // Ends the two page timers started in onVisible. A failure while ending them is logged
            // at debug level rather than thrown.
            try {
                StatService.onPageEnd(getActivity(), "我的页面");
                StatSdk.onPageEnd();
            } catch (Exception ex) {
                LogUtil.logDebug("IndexPersonalFragment-->" + ex.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields stay null until this bind call, so nothing may touch them
        // before super.onCreateView has returned the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each IndexPersonalView getter returns its bound field as is. It yields null before
     * ButterKnife.bind has run and after onDestroyView has unbound the views.
     */
    @Override
    public TextView getSaveMoneyValueView() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getUpdateOldLayout() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameOldView() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNameNotificationOldView() {
        return tvPersonalVersionNameNotificationOld;
    }

    /*
    初始化view
     */
    @Override
    protected void setupViews() {
        // Twelve clickable rows are routed to onClick below. The version-name rows, the
        // download-status row and the text views get no listener.
        linear_personal_to_setting.setOnClickListener(this);
        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);
        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);

        // initView runs after the listeners are attached and before lazyLoad, so the presenter's
        // view setup comes before any loadData call.
        presenter.initView();

        setupScrollListener();

        // Must be set before lazyLoad, whose guard would otherwise return without loading
        // anything.
        isViewInitialized = true;

        lazyLoad();

    }

    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page layout into rootView with attachToRoot false, because a fragment's
        // view is added to its container by the fragment manager, not by the inflater.
        rootView = inflater.inflate(R.layout.fragment_index_personal_new, container, false);
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameView() {
        return tv_personal_user_name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the superclass has torn down the view nulls every bound field. Presenter
        // work that finishes later gets null from the getters.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public TextView getVersionNameRemindOldView() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public LinearLayout getUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view's id to an action. Settings opens directly from here. Order and
        // cart go to openTradePage with codes 30002 and 30001. Favorite, foot, suggestion,
        // service, about and help go to openPage with codes 20005 to 20010. Share and the two
        // update rows call their own presenter methods. The codes are passed through unchanged for
        // the presenter to interpret, and an id with no case is ignored.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:
                openSetting();
                break;
            case R.id.linear_personal_favorite:
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_foot:
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_service:
                presenter.openPage(20008);
                break;
            case R.id.linear_personal_help:
                presenter.openPage(20010);
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update_old:
                presenter.updateOldVersion();
                break;
            case R.id.linear_personal_update_pro:
                presenter.updateProVersion();
                break;
            case R.id.linear_personal_about_us:
                presenter.openPage(20009);
                break;
            case R.id.linear_to_my_order:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_my_car:
                presenter.openTradePage(30001);
                break;
            default:
                break;
        }

    }

    @Override
    public TextView getVersionNameRemindProView() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameProView() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logDebug("IndexPersonalFragment-onPause->");
    }

    @Override
    public TextView getVersionNameNotificationProView() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getDownloadStatusLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getDownloadStatusView() {
        return tv_personal_app_update_download_status;
    }
}
