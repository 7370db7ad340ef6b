/*
 * Walks the personal tab of IndexActivity from logged out to logged in and back again. It covers
 * the login entry, version labels, saved amount, each row's destination, the update check and
 * download, the title fading in on scroll, logout through settings, and the favorite row switching
 * tabs. Logging in and out happen in other activities while the index activity is paused and
 * stopped, and its restart and resume make the page show the new state. The fields activity and
 * page are shared by showPersonal and startedBy, so activity must be set before either is used.
 */
package com.torritec.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.personal.UserLoginActivityTest;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.page.personal.setting.UserSettingActivity;
import com.torritec.shoppingguide.ui.widget.NotifyingScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class IndexPersonalFragmentTest extends ServerTest {
    private IndexActivity activity;
    private View page;

    private void showPersonal() {
        // Home is shown before personal, and afterwards the personal page is child 1 of
        // viewpager_index, which page then points to.
        activity.showTab(IndexActivity.TAB_HOME);
        activity.showTab(IndexActivity.TAB_PERSONAL);
        page = ((ViewGroup) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
    }

    /**
     * Clicks the row, waits for an intent and consumes it. Returns the data string if there is
     * one, otherwise the target class name, otherwise EXTRA_TEXT. The share row, for example,
     * carries neither data nor component, so its share text is returned.
     */
    private String startedBy(int row) {
        page.findViewById(row).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getDataString() != null ? next.getDataString() : next.getComponent() != null
                ? next.getComponent().getClassName() : next.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void personalPageLoggedOutAndInRowsUpdateAndLogOut() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        showPersonal();
        assertTrue(page.findViewById(R.id.tv_personal_login_register).isShown());
        assertEquals("1.0", ((TextView) page.findViewById(R.id.tv_personal_version_name_old)).getText().toString());
        waitUntil(() -> "1.0".equals(((TextView) page.findViewById(R.id.tv_personal_version_name_pro)).getText().toString()));
        // At scroll 0 the title background alpha is 0. After scrollTo(0, 600) it must be non-zero.
        assertEquals(0, page.findViewById(R.id.linear_personal_title_base).getBackground().getAlpha());
        // Showing the page while logged out has already started the login page once, so that
        // intent is consumed before the login row is clicked.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserLoginActivity.class.getName(), startedBy(R.id.tv_personal_login_register));

        // The index is stopped while logging in elsewhere, and restarting it makes the page show
        // the user name and saved amount.
        controller.pause().stop();
        UserLoginActivityTest.login("13800000000", "123456");
        controller.restart().start().resume();
        waitUntil(() -> page.findViewById(R.id.linear_personal_save_money_base).isShown());
        assertEquals("小明", ((TextView) page.findViewById(R.id.tv_personal_user_name)).getText().toString());
        assertEquals("¥40", ((TextView) page.findViewById(R.id.tv_personal_save_money_value)).getText().toString());

        assertEquals(BrowseGoodsActivity.class.getName(), startedBy(R.id.linear_personal_foot));
        assertEquals("https://m.example.com/feedback", startedBy(R.id.linear_personal_suggestion));
        assertEquals("https://m.example.com/service", startedBy(R.id.linear_personal_service));
        assertEquals("https://m.example.com/help", startedBy(R.id.linear_personal_help));
        assertEquals("https://m.example.com/about", startedBy(R.id.linear_personal_about_us));
        assertEquals("https://trade.example.com/orders", startedBy(R.id.linear_to_my_order));
        assertEquals("https://trade.example.com/cart", startedBy(R.id.linear_to_my_car));
        assertEquals("好物优惠券每天更新 https://m.example.com/download", startedBy(R.id.linear_personal_share));

        // The first update row reports being up to date in a toast. The second queues exactly one
        // download request and shows a status naming version 1.2.
        page.findViewById(R.id.linear_personal_update_pro).performClick();
        waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.linear_personal_update_old).performClick();
        waitUntil(() -> page.findViewById(R.id.linear_download_status).isShown());
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("正在下载 1.2", ((TextView) page.findViewById(R.id.tv_personal_app_update_download_status)).getText().toString());

        NotifyingScrollView scroll = page.findViewById(R.id.scroll_personal);
        scroll.scrollTo(0, 600);
        assertNotEquals(0, page.findViewById(R.id.linear_personal_title_base).getBackground().getAlpha());

        assertEquals(UserSettingActivity.class.getName(), startedBy(R.id.linear_personal_to_setting));
        // Logout runs in a separately built settings activity while the index is stopped. After
        // restart the page is back to the login entry, with the savings block gone.
        controller.pause().stop();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.linear_setting_logout).performClick();
        assertTrue(settings.isFinishing());
        controller.restart().start().resume();
        assertTrue(page.findViewById(R.id.tv_personal_login_register).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.linear_personal_save_money_base).getVisibility());

        // The favorite row selects the index's TAB_COLLECT tab instead of starting an activity.
        page.findViewById(R.id.linear_personal_favorite).performClick();
        assertTrue(((ViewGroup) activity.findViewById(R.id.linear_index_tabs)).getChildAt(IndexActivity.TAB_COLLECT).isSelected());
    }
}
