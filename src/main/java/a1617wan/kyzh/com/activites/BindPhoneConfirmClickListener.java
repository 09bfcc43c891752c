/*
 * Reads and trims the password typed on the binding screen's first step and stores it on the
 * activity, then either warns that it is empty or asks the activity to verify it for the current
 * session.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;

class BindPhoneConfirmClickListener implements View.OnClickListener {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneConfirmClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input trims to an empty string and is rejected like an empty box.
        activity.password = activity.passwordInput.getText().toString().trim();
        // 当密码输入框为空时 进行提示，否则进行下一步操作验证密码是否正确
        if(TextUtils.isEmpty(activity.password)){
            ToastUtil.showShort(activity.context, "请输入密码！");
        }else{
            activity.verifyPassword(activity.sessionId, activity.password);
        }
    }
}
