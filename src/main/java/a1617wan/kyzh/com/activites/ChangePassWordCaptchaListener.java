/*
 * Replaces the change-password screen's captcha image with a newly drawn bitmap from the Code
 * singleton, then copies that singleton's current code into the activity's captcha field.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.Code;

import android.view.View;

//验证码点击事件监听器
class ChangePassWordCaptchaListener implements View.OnClickListener {
    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCaptchaListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //  生成一个新验证码替换原来的验证码
        activity.captchaImage.setImageBitmap(Code.getInstance().createBitmap());
        // 更新其内部值
        activity.captcha = Code.getInstance().getCode();
    }
}
