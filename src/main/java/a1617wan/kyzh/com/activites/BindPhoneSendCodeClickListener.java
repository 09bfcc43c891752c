/*
 * Validates the phone number typed on the binding screen before asking for an SMS code. The
 * trimmed number is saved on the activity. An empty or badly formatted number only produces a
 * toast, and a valid one is passed with the session id to the activity's sendCode.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class BindPhoneSendCodeClickListener implements View.OnClickListener {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSendCodeClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Kept on the activity because BindPhoneSubmitCallback later records this number as the
        // one a code was sent to.
        activity.phoneNumber = activity.phoneInput.getText().toString().trim();
        // 当手机号码为空时弹出提出操作用户
        if (TextUtils.isEmpty(activity.phoneNumber)) {
            ToastUtil.showShort(activity.context, "手机号不能为空");
        }
        // 当手机号码格式不符合时提出操作用户
        else if (!UtilBox.isMobileNO(activity.phoneNumber)) {
            ToastUtil.showShort(activity.context, "手机号格式不正确！");
        }
        // 输入手机号码正确则发送验证码
        else {
            activity.sendCode(activity.sessionId, activity.phoneNumber);
        }

    }
}
