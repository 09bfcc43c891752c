/*
 * Validates the login form on click and passes the trimmed credentials to the activity's login
 * method.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    LoginClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String username = activity.userEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        // Checks run in order, username then password, so only the first missing field gets a
        // toast; input of only spaces trims to empty, e.g. username "  " shows the account prompt
        // and login is never called.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showShort(Bjkyzh_LoginActivity.loginInstance, "请输入账号！");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(Bjkyzh_LoginActivity.loginInstance, "请输入密码!");
        } else {
            activity.login(username, password);
        }
    }
}
