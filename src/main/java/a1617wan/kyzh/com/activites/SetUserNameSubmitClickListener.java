/*
 * Validates a new username and password for the current session and submits them. Both trimmed
 * values are cached on the activity. An empty name, an empty password, or a password rejected by
 * UtilBox.isPassword each stop with a toast. Otherwise SetUserRequest.setUser is sent with a
 * SetUserCallbackAdapter that wraps this listener.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api2.SetUserRequest;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.text.TextUtils;
import android.view.View;

class SetUserNameSubmitClickListener implements View.OnClickListener {

    final Bjkyzh_SetTheUserNameActivity activity;

    SetUserNameSubmitClickListener(Bjkyzh_SetTheUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both values are cached before validation, so they remain on the activity even when a
        // check fails.
        activity.cachedUserName = activity.userNameInput.getText().toString().trim();
        activity.cachedPassword = activity.passwordInput.getText().toString().trim();

        // 提交完成判断用户名和密码输入是否合法
        // 如果用户名输入为空弹出提示框提示用户
        if (TextUtils.isEmpty(activity.cachedUserName)) {
            ToastUtil.showShort(activity.activity, "用户名不能为空！");

            // 密码如果为空也不能进入下一步操作
        } else if (TextUtils.isEmpty(activity.cachedPassword)) {
            ToastUtil.showShort(activity.activity, "密码不能为空！");
        } else {
            // 密码验证是否合法
            boolean s = UtilBox.isPassword(activity.cachedPassword);
            // The request is sent only past this check; the adapter gets this listener so it can
            // reach the activity to show a toast and finish it.
            if (s == false) {
                // 如果密码不合法则提示操作用户
                ToastUtil.showShort(activity.activity, "请输入6-15位密码");
            } else {
                // 当用户名和密码都合法时 进行下一步操作
                // 向服务器提交设置用户的请求
                // 设置用户名
                SetUserRequest.setUser(activity.activity, activity.sessionId,
                        activity.cachedUserName, activity.cachedPassword, new SetUserCallbackAdapter(this));
            }
        }
    }
}
