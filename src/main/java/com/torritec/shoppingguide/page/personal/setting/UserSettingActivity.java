/*
 * Both rows send their clicks to onClick. A tap on the logout row first clears the stored user
 * through LoginCheckUtil, and either row then closes the page.
 */
package com.torritec.shoppingguide.page.personal.setting;

import android.view.View;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

/**
 * Settings: log out (the stored user is cleared) and back.
 */
public class UserSettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.linear_setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_setting_logout) {
            LoginCheckUtil.logout(this);
        }
        // Reached by both rows, so logging out also closes the page.
        finish();
    }
}
