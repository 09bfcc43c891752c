/*
 * Drives the single next button of the three-step password recovery screen, branching on the
 * activity's step field. Step 1 validates the account name and step 2 the phone and code; each
 * moves on by calling the activity's handler directly with message 1 or 2. Step 3 first sends
 * message 3, then compares the two password fields and, if they match, calls resetPassword with
 * the phone, code and new password gathered earlier.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class RecoverPasswordStepClickListener implements View.OnClickListener {

    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordStepClickListener(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 获取输入框内的内容进行后续处理
        // 如果是第一步
        if (activity.step == 1) {
                //获取用户名字符串
                activity.phoneCode = activity.userNameInput.getText().toString().trim();
                    //判断输入框是否为空
                    if (!TextUtils.isEmpty(activity.phoneCode)) {
                        // 判断用户名是否合法
                        if (activity.checkUserName(activity.phoneCode)) {
                            // 进行下一步操作
                            Message message = new Message();
                            message.what = 1;
                            // handleMessage is called directly, not posted, so the step change
                            // runs synchronously within this click.
                            activity.handler.handleMessage(message);
                        }
                    }

        }
        // 如果是第二步
        else if (activity.step == 2) {
            // 获取手机号和验证码字符串
            activity.userName = activity.phoneInput.getText().toString().trim();
            activity.code = activity.codeInput.getText().toString().trim();
            // 当手机号码不为空时 进行下一步操作
            if (TextUtils.isEmpty(activity.userName)) {
                ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "手机号不能为空");
                // 当验证码不为空时 进行下一步操作
            } else if (TextUtils.isEmpty(activity.code)) {
                ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "验证码不能为空！");
                // 验证码由服务器在重置密码时校验
            } else {
                // 发送消息进行下一步操作
                Message message = new Message();
                message.what = 2;
                // The step 2 values stay in userName and code on the activity for use in step 3.
                activity.handler.handleMessage(message);
            }
        }
        // 第三步
        else if (activity.step == 3) {
            Message message = new Message();
            message.what = 3;
            activity.handler.handleMessage(message);
            // newPassword must be non-null when read right after the handler runs, since equals is
            // called on it.
            if (!activity.newPassword.equals(activity.rePassword)) {
                ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "两次密码不一致！");
            } else {
                // 重置密码，带上验证码
                activity.resetPassword(activity.userName, activity.code, activity.newPassword);
            }
        }
    }
}
