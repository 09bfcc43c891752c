/*
 * Checks the phone number typed in password recovery before an SMS code is requested. The trimmed
 * text is stored as userName. An empty or badly formatted number, or one not equal to verifyCode,
 * only produces a toast; a matching number is passed to sendSmsCode.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class RecoverPasswordPhoneClickListener implements View.OnClickListener {

    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordPhoneClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 获取并判断手机号输入框内容
        activity.userName = activity.phoneInput.getText().toString().trim();
        // 当手机号码为空时
        if (TextUtils.isEmpty(activity.userName)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号不能为空！");
            // 手机格式是否正确
        } else if (!UtilBox.isMobileNO(activity.userName)) {
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号格式错误！");
        } else {
            // 验证输入手机号是否与之前绑定的手机号一致
            if (!activity.verifyCode.equals(activity.userName)) {
                ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "绑定手机号码错误！");
            } else {
                // 发送验证码
                activity.sendSmsCode(activity.userName);
            }
        }
    }
}
