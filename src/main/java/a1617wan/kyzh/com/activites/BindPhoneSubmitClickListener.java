/*
 * Runs the final submit of the binding screen. It reads the code and the phone number, checks them
 * in order, and stops at the first failure with a toast. Once a code has been requested, it calls
 * bindAccount when the activity's mode is "1", passing the old phone and its code as well;
 * otherwise it calls bindPhone.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class BindPhoneSubmitClickListener implements View.OnClickListener {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSubmitClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.code = activity.codeInput.getText().toString().trim();
        activity.phoneNumber = activity.phoneInput.getText().toString().trim();

        // 第一次判断用户输入的手机号格式是否正确
        if (!UtilBox.isMobileNO(activity.phoneNumber)) {
            ToastUtil.showShort(activity.context, "手机号格式错误！");

            // 手机号通过格式认证时判断 判断手机验证码输入是否为空或是否正确
        } else if (TextUtils.isEmpty(activity.code)) {
            ToastUtil.showShort(activity.context, "验证码不能为空！");

            // 判断手机号码输入是否为空
        } else if (TextUtils.isEmpty(activity.phoneNumber)) {
            ToastUtil.showShort(activity.context, "手机号不能为空！");

            // 判断是否已获取验证码
        } else if (TextUtils.isEmpty(activity.sentCode)) {
            ToastUtil.showShort(activity.context, "请获取验证码！");

        } else {
            // 绑定手机，验证码由服务器校验

            if (activity.mode.equals("1")) {
                // mode must be non-null here, since equals is called on it directly.
                activity.bindAccount(activity.sessionId, activity.phone, activity.oldPhoneCode, activity.phoneNumber, activity.code);
            } else {
                activity.bindPhone(activity.sessionId, activity.phoneNumber, activity.code);
            }

        }

    }
}
