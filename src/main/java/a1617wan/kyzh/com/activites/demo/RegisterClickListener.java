/*
 * Validates the account-name registration form and, once every check passes, sends the
 * registration with the manifest channel, app id and device IMEI. The checks run in a fixed order
 * and only the first failing one shows its toast. The server reply goes to RegisterResultCallback.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api2.UserRegisterRequest;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ManifestUtil;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final Bjkyzh_UserRegisterActivity activity;

    RegisterClickListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // All three fields are trimmed, so surrounding spaces count neither toward emptiness nor
        // in the comparisons.
        String password = this.activity.passwordEdit.getText().toString().trim();
        String userName = this.activity.userNameEdit.getText().toString().trim();
        String rePassword = this.activity.rePasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShort(this.activity.activity, "账号不能为空！");
        } else if (!UtilBox.isPassword(password)) {
            ToastUtil.showShort(this.activity.activity, "请输入正确6-16位密码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(this.activity.activity, "密码不能为空！");
        } else if (TextUtils.isEmpty(rePassword)) {
            ToastUtil.showShort(this.activity.activity, "请再次输入密码");
        } else if (!UtilBox.isPassword(userName)) {
            ToastUtil.showShort(this.activity.activity, "请输入正确账号");
        } else if (!password.equals(rePassword)) {
            ToastUtil.showShort(this.activity.activity, "两次密码输入不一致");
        } else {
            this.activity.channel = ManifestUtil.getChannel(this.activity.activity);
            // An empty channel is replaced by "-1" before sending.
            if (this.activity.channel.isEmpty()) {
                this.activity.channel = "-1";
            }

            UserRegisterRequest.userRegister(this.activity.activity, userName, password, this.activity.channel, Bjkyzh_InitSdk.APPID, this.activity.imei, new RegisterResultCallback(this));
        }
    }
}
