/*
 * Hosts a titled page with a tab strip over a view pager, and leaves tab and page setup to an
 * ActivityPresenter. onCreate stores the pager and the floating counter and back-to-top views in
 * static fields, which the list fragments read through the static getters. initData inflates the
 * tab strip into the tab container, sets the title from the launching intent and then starts the
 * presenter. The back row closes the activity.
 */
package com.torritec.shoppingguide.page.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.page.rank.presenter.ActivityPresenter;
import com.torritec.shoppingguide.page.rank.presenter.ActivityPresenterImpl;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.ui.widget.HackyViewPager;
import com.torritec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.torritec.shoppingguide.util.PageStatUtil;

public class SnapUpNewActivity extends BaseActivity implements SnapUpActivityView {

    /**
     * Assigned in initData from the inflated tab strip and null before then.
     */
    private CustomTabLayout tabLayout;
    @Bind(R.id.linear_snap_up_back)
    LinearLayout linear_snap_up_back;
    @Bind(R.id.tv_snap_up_new_title)
    TextView tv_snap_up_new_title;
    @Bind(R.id.img_snap_up_new_title)
    ImageView img_snap_up_new_title;
    @Bind(R.id.tab)
    FrameLayout tab;
    /**
     * These are static, so a second instance overwrites the first's views. onDestroy releases
     * them unless another instance has taken them over.
     */
    public static HackyViewPager viewPager;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static RelativeLayout floatButton;
    private ActivityPresenter presenter;
    /**
     * Replaced in initData by the "intent_title" extra; if that extra is missing, getStringExtra
     * returns null and the title view shows empty text.
     */
    private String title = "Title";

    /**
     * Static, so it can be called without an instance; it returns null before any activity's
     * onCreate runs or after onDestroy has released the views.
     */
    public static RelativeLayout getFloatButton() {
        return floatButton;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up_new;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly; the tab strip is looked up inside tab afterwards.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);
        title = intent.getStringExtra("intent_title");
        tv_snap_up_new_title.setText(title);
        // Runs after tabLayout and the title are set, so getTabLayout() returns the strip if the
        // presenter asks for it.
        presenter.init();
        // The activity itself is the listener, and onClick reacts only to this row's id and
        // ignores any other.
        linear_snap_up_back.setOnClickListener(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    public void closePage() {
        finish();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_snap_up_back:
                closePage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups run after super.onCreate and store into static fields, replacing any
        // values another instance left there.
        viewPager = findViewById(R.id.viewpager);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatButton = findViewById(R.id.relative_float_btn);
    }

    @Override
    public void initPresenter() {
        presenter = new ActivityPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares identities, so only the instance whose pager is still stored clears the
        // statics; if a newer instance has replaced them, its views survive.
        if (viewPager == findViewById(R.id.viewpager)) {
            viewPager = null;
            currentNumText = totalNumText = null;
            floatNumLayout = floatToTopLayout = null;
            floatButton = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatUtil.onPageStart(getApplicationContext(), "\u699c\u5355");
    }

}
