/*
 * Receives the SMS code request result. An error is toasted and also logged; on success the
 * returned string becomes the activity's smsSessionId, which PhoneRegisterClickListener checks
 * before registering, and the countdown timer starts.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

import android.util.Log;

class SendPhoneCodeCallBack implements Bjkyzh_GetPhoneCodeCallBack {
    final RegisterSendCodeClickListener registerSendCode;

    SendPhoneCodeCallBack(RegisterSendCodeClickListener registerSendCode) {
        this.registerSendCode = registerSendCode;
    }

    @Override
    public void getError(String str) {
        ToastUtil.showShort(registerSendCode.activity.activity, str);
        Log.e("执行的什么？", str);
    }

    @Override
    public void getSuccess(String str) {
        registerSendCode.activity.smsSessionId = str;
        registerSendCode.activity.countDownTimer.start();
    }
}
