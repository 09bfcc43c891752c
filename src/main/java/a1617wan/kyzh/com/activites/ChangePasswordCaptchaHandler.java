/*
 * Refreshes the local image captcha on the change-password screen when message 1 arrives. A new
 * bitmap from the Code singleton is shown and the entry box is cleared. The singleton's current
 * code text is then stored on the activity and shown in a toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.Code;
import a1617wan.kyzh.com.util.ToastUtil;

import android.os.Handler;
import android.os.Message;

class ChangePasswordCaptchaHandler extends Handler {

    final Bjkyzh_ChangePassWordActivity activity;

    ChangePasswordCaptchaHandler(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // 设置验证码图片
            activity.captchaImage.setImageBitmap(Code.getInstance().createBitmap());
            // 清空验证码输入框
            activity.codeInput.setText("");
            // 获取验证码内容并保存
            activity.captcha = Code.getInstance().getCode();
            // 弹出验证码提示框
            ToastUtil.showShort(activity.activity, activity.captcha);
        }

        // Messages other than 1 go straight to the base Handler with no change.
        super.handleMessage(msg);
    }
}
