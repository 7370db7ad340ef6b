/*
 * initListeners sends both the back row and the login button to onClick, with this activity as
 * their listener. onClick closes the page for back; any other click checks the two fields and
 * posts them to the server's login. On success the returned name and token are stored through
 * LoginCheckUtil before the page closes.
 */
package com.torritec.shoppingguide.page.personal.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.network.ApiClient;
import com.torritec.shoppingguide.ui.activity.base.BaseActivity;
import com.torritec.shoppingguide.util.common.LoginCheckUtil;

import java.util.Map;

/**
 * Login with phone and password, checked by the server; the user it answers is kept and the page
 * closes. An empty field or a pair the server refuses is told with a message.
 */
public class UserLoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view other than the back row is handled as the login button.
        if (v.getId() == R.id.linear_left_back) {
            finish();
            return;
        }
        // The phone is trimmed, so a field of only spaces counts as empty; the password is sent
        // exactly as typed.
        String phone = ((EditText) findViewById(R.id.edt_login_phone)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.edt_login_password)).getText().toString();
        if (phone.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.login_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.post(this, "login", Map.class, new ApiClient.Callback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> user) {
                // The answer is read as a map, and its "name" and "token" entries are stored for
                // the logged-in user.
                LoginCheckUtil.saveUser(UserLoginActivity.this, user.get("name"), user.get("token"));
                // The page closes only after the user is stored, so the page below it finds the
                // user when it is shown again.
                finish();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(UserLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }, "phone", phone, "password", password);
    }
}
