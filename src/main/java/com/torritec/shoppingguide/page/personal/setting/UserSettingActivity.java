package com.torritec.shoppingguide.page.personal.setting;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }
}
