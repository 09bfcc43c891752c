/*
 * Validates the phone registration form and submits it through UserRegisterRequest2, with a
 * PhoneRegisterResultCallback to receive the outcome. It reads the account, code and password
 * fields and stores the phone and channel on the activity. It also depends on smsSessionId having
 * been filled by an earlier send-code request.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api2.UserRegisterRequest2;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ManifestUtil;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class PhoneRegisterClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    PhoneRegisterClickListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phone = activity.userEdit.getText().toString().trim();
        String code = activity.codeEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString().trim();
        activity.channel = ManifestUtil.getChannel(activity.activity);
        // An empty manifest channel is sent as "-1" instead.
        if (activity.channel.isEmpty()) {
            activity.channel = "-1";
        }
        if (TextUtils.isEmpty(activity.phone)) {
            ToastUtil.showShort(activity.activity, "账号不能为空！");
        } else if (!UtilBox.isMobileNO(activity.phone) && !UtilBox.checkEmail(activity.phone)) {
            ToastUtil.showShort(activity.activity, "手机号格式错误！");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(activity.activity, "密码不能为空！");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(activity.activity, "验证码不能为空！");
        } else if (TextUtils.isEmpty(activity.smsSessionId)) {
            ToastUtil.showShort(activity.activity, "请获取手机验证码！");
        } else if (UtilBox.isPassword(activity.activity, password)) {
            // The typed password also goes to the callback, which saves it to preferences on
            // success.
            UserRegisterRequest2.requestUserRegister(activity.activity, activity.phone, password, activity.channel, Bjkyzh_InitSdk.APPID, activity.smsSessionId, code, activity.deviceImei, new PhoneRegisterResultCallback(this, password));
        }
    }
}
