/*
 * Validates the change-password form and, when every check passes, sends the change request with a
 * callback that reports the outcome. The checks run in a fixed order: old password present, new
 * password present, confirmation present, the two new entries match, both pass the format check,
 * and the captcha matches. Each of the first four failures shows its own toast and stops the
 * remaining checks. A wrong captcha also posts a message with what = 1 to the activity's handler,
 * while a correct one passes the session id and all three passwords to the request.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api2.ChangePasswordRequest;
import a1617wan.kyzh.com.util.Code;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

// 提交按钮点击事件监听器
class ChangePassWordSubmitListener implements View.OnClickListener {
    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordSubmitListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { // 提交按钮点击事件
        // The old password is read from the activity field named userNameInput.
        String oldPassword = activity.userNameInput.getText().toString().trim();
        String newPassword = activity.newPasswordInput.getText().toString().trim();
        String confirmNewPassword = activity.reNewPasswordInput.getText().toString().trim();
        // The typed captcha overwrites the activity's captcha field, and that value is what gets
        // compared with the code the Code singleton holds.
        activity.captcha =
                activity.codeInput.getText().toString().trim();
        //  旧密码输入不能为空
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showShort(activity.activity, "原密码不能为空！");
            //  新密码输入不能为空
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showShort(activity.activity, "新密码不能为空！");
            //  新密码二次输入不能为空
        } else if (TextUtils.isEmpty(confirmNewPassword)) {
            ToastUtil.showShort(activity.activity, "请再次输入新密码！");
            //  新密码与确认密码必须一致
        } else if (!confirmNewPassword.equals(newPassword)) {
            ToastUtil.showShort(activity.activity, "两次密码输入不一致！");
            // 校验新密码与确认密码格式
        } else if (UtilBox.isPassword(activity.activity, newPassword)
                && UtilBox.isPassword(activity.activity, confirmNewPassword)) {
            // 检查用户输入验证码是否正确
            if (!activity.captcha.equals(Code.getInstance()
                    .getCode())) {
                // 如果输入错误弹出提示
                ToastUtil.showShort(activity.activity, "验证码输入错误！");

                // 向 handler 发送消息
                Message message = new Message();
                message.what = 1;
                // The handler receives what = 1 only in the wrong-captcha branch.
                activity.handler.sendMessage(message);

                // 如果输入正确
            } else {
                // 开始修改密码
                ChangePasswordRequest.changePassword(
                        activity.activity,
                        activity.sessionId,
                        oldPassword,
                        newPassword,
                        confirmNewPassword,
                        new ChangePassWordResultCallback(ChangePassWordSubmitListener.this)
                );
            }

        }
    }
}
