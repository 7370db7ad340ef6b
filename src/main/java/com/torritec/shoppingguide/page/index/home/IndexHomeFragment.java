/*
 * Builds the home page: a ViewPager of category pages under a custom tab strip, a "today" category
 * chooser that drops down over the pager, a title bar for search, footprint and ranking, a
 * draggable float ad, and error and float-button layouts. findViews inflates the layout and stores
 * most views in static fields, and ButterKnife fills the @Bind fields. initListeners then asks
 * IndexHomePresenter to load tabs, recommendations, top layout and ad before wiring the clicks.
 * The presenter reaches views through the IndexHomeViews getters, while other classes use the
 * static getters and static methods, which act on the layout and presenter created most recently.
 * toggleTodayPop opens and closes the chooser, keeping deployState at 1 while it is open and at 0
 * once it starts closing.
 */
package com.torritec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.data.cache.CurrentCidHolder;
import com.torritec.shoppingguide.model.db.Today_Classify;
import com.torritec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.torritec.shoppingguide.page.rank.SnapUpNewActivity;
import com.torritec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.torritec.shoppingguide.ui.widget.DragFloatView;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.MyGridView;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.torritec.shoppingguide.util.PageStatUtil;
import com.torritec.shoppingguide.util.common.DimenUtil;
import com.torritec.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.api.StatSdk;

import java.util.List;

/*
* App 首页
* */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeViews {
    // 视图
    public static HackyViewPager viewPager;
    @Bind(R.id.tv_search_keyword)
    TextView tvTitleSearchDesc; // 搜索关键字
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator; // 分割线
    /**
     * Held in a static field so the static getters and static methods can reach it without an
     * instance. It points at the view of the layout inflated last in findViews. ButterKnife.unbind
     * does not clear static fields; onDestroyView releases them unless another instance has taken them over.
     */
    private static View viewCutLine; // 分割线
    /**
     * Created in initListeners by inflating a tab layout into the tab frame, so it is null before
     * that runs.
     */
    private CustomTabLayout customTabLayout;
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearTitleSearchBac; // 搜索
    @Bind(R.id.linear_title_foot)
    LinearLayout linearTitleFoot; // 足迹
    private static LinearLayout linearFloatToTop; // 「返回顶部」布局
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy; // 今日必推 展开
    @Bind(R.id.tab)
    FrameLayout tab; // 分类列表
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewBase;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose; // 关闭广告
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent; // 广告图片
    /**
     * Views and animations of the today chooser are static so that the static toggleTodayPop,
     * handleBackKey and jumpToPushPage can drive them without an instance. All of them are set in
     * findViews.
     */
    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static MyGridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private static View viewPopClose;
    private static RelativeLayout relativeFloatBtn;
    /**
     * deployRotateAnim is replaced on every open and close, and reset is called on the previous
     * instance first.
     */
    private static Animation deployRotateAnim, popAnim, popLayoutDismissAnim;
    /**
     * 0 when the chooser is closed or closing, 1 when it is open. The deploy button's click reads
     * it to choose between opening and closing.
     */
    private static int deployState;
    private VisibilityListener visibilityListener;
    // 顶部置顶布局
    private static LinearLayout linearTitleTodayNew, linearFloatBtnNum;
    /**
     * Replaced by each createPresenter call, so the static entry points talk to the newest
     * instance's presenter. One must have been created before refreshTodayData or resetHomeState
     * is called.
     */
    private static IndexHomePresenter homePresenter;
    // 悬浮按钮
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;
    //顶部tab
    @Bind(R.id.linear_tab_pick)
    LinearLayout linear_tab_pick;
    @Bind(R.id.tv_tab_pick)
    TextView tv_tab_pick;
    /**
     * Set by jumpToPushPage and cleared in onDestroyView, so it can only be true while this fragment's views
     * exist.
     */
    public static boolean isPendingPush = false;

    //异常重新加载
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    /**
     * The static getters return views from the most recently inflated layout, or null after
     * onDestroyView has cleared them.
     */
    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatToTop() {
        return linearFloatToTop;
    }

    // 供外界调用的接口方法
    public static void refreshTodayData() {
        // 刷新 今日必推
        homePresenter.loadTodayRecommend();
    }

    // 供外界调用的接口方法
    public static void resetHomeState() {
        // Reloads tabs, recommendations and top layout in the same order initListeners uses, but
        // without initFloatAd.
        homePresenter.loadClassifyTabs(); // 刷新 类型导航栏
        homePresenter.loadTodayRecommend(); // 刷新 今日必推
        homePresenter.loadTodayRecommend();
        homePresenter.initTopLayout(); // 顶部布局
    }

    /**
     * Acts only when the chooser layout exists and IndexActivity has flagged a push. It closes the
     * chooser, picks the page whose category cid equals the holder's current cid, and clears
     * isFromPush, so later calls do nothing until the next push.
     */
    public static void jumpToPushPage() {
        isPendingPush = layoutTodayPop != null && IndexActivity.isFromPush;
        if (isPendingPush) {
            // 关闭 置顶布局
            toggleTodayPop(false);
            List<Today_Classify> todayClassifyList = IndexHomePresenter.todayClassifyList;
            LogUtil.logDebug("push-todayClassifyList-->" + todayClassifyList.size());
            // Page 0 is used when the list is empty or no category matches.
            int currentPage = 0;
            String currentCid = "";
            // 找到与当前 cid 相同的分类所在页
            if (todayClassifyList != null && todayClassifyList.size() > 0) {
                currentCid = CurrentCidHolder.getCid();
                for (int n = 0; n < todayClassifyList.size(); n++) {
                    // The cid is compared as a string. With cids 3, 8 and 12 and a current cid of
                    // "8", currentPage becomes 1. The loop never breaks, so with duplicate cids
                    // the last match wins.
                    if (("" + todayClassifyList.get(n).getCid()).equals(currentCid)) {
                        currentPage = n;
                    }
                }
            }
            LogUtil.logDebug("push-currentPage-->" + currentPage);
            IndexActivity.isFromPush = false;
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    /**
     * Closing the chooser before moving means that picking a category from the grid or the pick
     * tab never leaves it open over the new page.
     */
    private void switchToPage(int currentItem) {
        // currentItem 对应 ViewPager tabs 的pageIndex
        toggleTodayPop(false);
        viewPager.setCurrentItem(currentItem, true);
    }

    /*
    * 视图onKey事件 处理返回键
    * */
    public static boolean handleBackKey(int keyCode, KeyEvent keyEvent) {
        // Returns false only for the back key while the chooser is hidden, leaving that key to the
        // caller. Back with the chooser shown closes it and consumes the key, and any other key
        // also returns true.
        boolean handledOnKey = true;
        // 监听【返回键】
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()) {
                toggleTodayPop(false);
            } else {
                handledOnKey = false;
            }
        }
        return handledOnKey;
    }

    /**
     * Runs every time the chooser opens: the presenter sets the grid up again and the item
     * listener is replaced. A grid position is used directly as the pager index, so the grid's
     * order has to match the tab order.
     */
    private void setupGridItemClick() {
        homePresenter.initDeployGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchToPage(position);
                relativeFloatBtn.setVisibility(View.GONE); //切换Fragment  先影藏悬浮按钮
            }
        });
    }

    /**
     * Each title action records a stat event and closes the chooser before leaving the page.
     */
    private void onSearchClick() {
        // 统计搜索
        StatSdk.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        // 关闭 置顶布局
        toggleTodayPop(false);
        homePresenter.openSearch();
    }

    private void onFootprintClick() {
        // 统计足迹
        StatSdk.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        // 关闭 置顶布局
        toggleTodayPop(false);
        Intent intent2Foot = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent2Foot);
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    // 创建Fragment
    public static IndexHomeFragment newInstance(String tag) {
        // The tag is stored in the arguments under "tag", so it is kept when the system re-creates
        // the fragment.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opening always runs the rotate-to-180 and show animations, sets deployState to 1 and hides
     * the float button. Closing does nothing unless the layout is shown, so repeated close calls
     * have no effect.
     */
    private static void toggleTodayPop(boolean isShow) {
        if (isShow) {
            // 导航 今日必推动画效果
            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployRotateAnim);
            // 今日必推
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnim);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            deployState = 1;
            relativeFloatBtn.setVisibility(View.GONE);

        } else {
            if (layoutTodayPop.isShown()) {
                // 导航 今日必推动画效果
                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployRotateAnim);
                // 今日必推
                popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popAnim);
                popLayoutDismissAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                // The layout is hidden only when the grid's dismiss animation ends, while
                // deployState drops to 0 at once, so a click during the animation already sees the
                // chooser as closed.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }
                });
                deployState = 0;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void createPresenter() {
        // Stores the presenter statically, replacing that of any earlier instance.
        homePresenter = new IndexHomePresenter(this);
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // 统计
        StatSdk.onPageStart(this.getClass().getSimpleName() + "_首页");
        PageStatUtil.onPageStart(getContext(), "首页");
        LogUtil.logDebug("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // Page end goes only to StatSdk, and only when the inherited isFirstVisible flag is true.
        if (isFirstVisible) {
            StatSdk.onPageEnd();
            LogUtil.logDebug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the view the base class returns. onDestroyView undoes this
        // with ButterKnife.unbind.
        ButterKnife.bind(this, view);
        LogUtil.logDebug("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    /**
     * Depends on findViews having filled the static views such as viewPager and viewPopClose, and
     * on createPresenter having set homePresenter.
     */
    @Override
    protected void initListeners() {
        // The tab strip is inflated into the tab frame at run time and then found by id inside it.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        customTabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        customTabLayout.setTabTextSize(14.0F, 14.0F);
        customTabLayout.setScrollOffset(-DimenUtil.dp2px(28.0));
        // 初始化View数据
        // 初始化 类型导航栏
        homePresenter.loadClassifyTabs();
        homePresenter.loadTodayRecommend(); // 今日必推
        homePresenter.initTopLayout(); // 顶部布局
        homePresenter.initFloatAd(); // 拖拽广告
        // 搜索和足迹
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        // The ranking entry is not a bound field, so it is looked up from rootView. All three
        // title views share this fragment as their listener and are told apart in onClick.
        rootView.findViewById(R.id.linear_title_rank).setOnClickListener(this);
        // 初始化按钮状态
        deployState = 0;

        // 点击置顶布局外空间 弹窗消失
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });

        // 点击置顶布局内空间 弹窗消失
        layoutTodayPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTodayPop(false);
            }
        });
        // 商品分类导航展开和收起
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh 0-180 animation is put on the icon before either branch runs.
                // toggleTodayPop then resets it and starts its own animation.
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(deployRotateAnim);
                // deployState is only ever set to 0 or 1, so exactly one branch runs.
                if (deployState == 0) {
                    setupGridItemClick();
                    toggleTodayPop(true);
                } else if (deployState == 1) {
                    toggleTodayPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });

        // ViewPager切换View监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pick page (0) gets the lab colour and any other page gets the title colour.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_goods_detail_name_lab));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.color_big_title));
                }
            }
        });

        //点击首页 跳转到首页 隐藏分类
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start before showing page 0.
                customTabLayout.scrollTo(0, 0);
                switchToPage(0);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_home, container, false);
        viewPager = rootView.findViewById(R.id.viewpager);
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        // 悬浮按钮视图组件
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        // 顶部置顶布局
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);

    }

    @Override
    public FragmentManager getPagerManager() {
        // The child fragment manager keeps the pager's pages nested in this fragment, so they are
        // torn down along with it.
        return getChildFragmentManager();
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // CurrentCidHolder is shared, so this reset is what any later reader sees, including the
        // cid match in jumpToPushPage.
        CurrentCidHolder.setCid("-1");
        isPendingPush = false;
        if (viewPager == rootView.findViewById(R.id.viewpager)) {
            viewPager = null;
            gridTodayDeployPop = null;
            imgTodayDeploy = null;
            relativeFloatBtn = null;
            viewCutLine = viewPopClose = null;
            layoutTodayPop = linearFloatToTop = linearTitleTodayNew = linearFloatBtnNum = null;
            tvTodayChoseType = tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
        }
        LogUtil.logDebug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getCustomTabLayout() {
        return customTabLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Ids other than search, footprint and ranking are ignored.
        switch (v.getId()) {
            case R.id.linear_title_search_bac:
                // 搜索
                onSearchClick();
                break;
            case R.id.linear_title_foot:
                // 足迹
                onFootprintClick();
                break;
            case R.id.linear_title_rank:
                // 热销榜
                toggleTodayPop(false);
                // The ranking page gets its title through the "intent_title" extra, taken from the
                // rank string resource.
                activity.startActivity(new Intent(getContext(), SnapUpNewActivity.class).putExtra("intent_title", getContext().getString(R.string.rank)));
                break;
        }
    }

}
