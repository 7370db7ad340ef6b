/*
 * Checks that the login page rejects an empty password, a wrong password and an unreachable
 * server, each with its own toast, and that a correct login finishes the page and stores the user.
 * login is public and static so other tests, such as the personal page test, can log in through
 * the real screen.
 */
package com.torritec.shoppingguide.page.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserLoginActivityTest extends ServerTest {
    /**
     * Logs in through the login page, as a user does.
     */
    public static UserLoginActivity login(String phone, String password) {
        // Each call builds a fresh login activity. settle runs after the click so the server round
        // trip has finished before the caller reads toasts or state.
        UserLoginActivity page = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edt_login_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.edt_login_password)).setText(password);
        page.findViewById(R.id.btn_login).performClick();
        settle();
        return page;
    }

    @Test
    public void loginRefusesEmptyWrongAndUnreachableAndKeepsTheUser() {
        UserLoginActivity page = login("13800000000", "");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the page open and nobody logged in.
        page = login("13800000000", "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(LoginCheckUtil.isLoggedIn(page));

        page = login("13800000000", "123456");
        assertTrue(page.isFinishing());
        assertTrue(LoginCheckUtil.isLoggedIn(page));
        assertEquals("小明", LoginCheckUtil.getUserName(page));

        // With the server stopped, the same correct credentials produce the network-failure toast
        // instead.
        stopServerNow();
        login("13800000000", "123456");
        assertEquals("网络不给力，请重新加载", ShadowToast.getTextOfLatestToast());
    }
}
