/*
 * Requests a verification code for the account typed on the register form, choosing the email or
 * SMS route from its format. Either callback stores the returned session id on the activity and
 * starts its countdown.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api2.CodeRequest;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.view.View;

class RegisterSendCodeClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    RegisterSendCodeClickListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phone = activity.userEdit.getText().toString().trim();
        // Email is tested first, so input passing both checks takes the email route; input
        // matching neither gets a toast and no request.
        if (UtilBox.checkEmail(activity.phone)) {
            CodeRequest.sendEmailCode(activity.activity, activity.phone, new SendEmailCodeCallBack(this));
        } else if (UtilBox.isMobileNO(activity.phone)) {
            CodeRequest.sendPhoneCode(activity.activity, activity.phone, new SendPhoneCodeCallBack(this));
        } else {
            ToastUtil.showShort(activity.activity, "手机号格式不正确！");
        }
    }
}
