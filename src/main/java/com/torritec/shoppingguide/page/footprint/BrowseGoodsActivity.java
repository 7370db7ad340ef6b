package com.torritec.shoppingguide.page.footprint;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;

public class BrowseGoodsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }
}
