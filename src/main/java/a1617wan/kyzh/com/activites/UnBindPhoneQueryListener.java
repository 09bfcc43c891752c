package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api2.RecoverPasswordRequest;

import android.view.View;

//提交验证按钮点击事件监听器
class UnBindPhoneQueryListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneQueryListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the verification for the phone number held by the activity. The code step appears
     * only if the callback reports success.
     */
    @Override
    public void onClick(View v) {
        // 根据手机号提交验证请求
        RecoverPasswordRequest.sendRecoverPassword(
                activity.activity,
                activity.phone,
                new UnBindPhoneCodeCallback(this)
        );
    }
}
