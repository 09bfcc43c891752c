/*
 * Receives the email code request result. An error string is toasted as is; on success the
 * returned string becomes the activity's smsSessionId, which PhoneRegisterClickListener requires,
 * and the countdown timer starts.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

class SendEmailCodeCallBack implements Bjkyzh_GetPhoneCodeCallBack {
    final RegisterSendCodeClickListener registerSendCode;

    SendEmailCodeCallBack(RegisterSendCodeClickListener registerSendCode) {
        this.registerSendCode = registerSendCode;
    }

    @Override
    public void getError(String str) {
        ToastUtil.showShort(registerSendCode.activity.activity, str);
    }

    @Override
    public void getSuccess(String str) {
        registerSendCode.activity.smsSessionId = str;
        registerSendCode.activity.countDownTimer.start();
    }
}
