/*
 * Handles the server reply to the password reset. The JSON reply becomes a string map, and its
 * "code" value selects the branch. A "1" shows the server's "success" text and closes the recovery
 * screen, while "0", "2", "3" and "4" only show that text. A network failure shows a fixed toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class RecoverPasswordResetCallback extends StringCallback {

    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordResetCallback(Bjkyzh_Recover_PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {

        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        // Putting the literal first keeps a missing "code" from failing; such a reply then matches
        // no branch and nothing is shown.
        if ("1".equals(code)) {
            // Every branch reads its message from the "success" key, whatever the outcome.
            String message = map.get("success");
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
            activity.finish();
        }else if ("0".equals(code)) {
            String message = map.get("success");
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
        }else if ("2".equals(code)) {
            String message = map.get("success");
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
        }else if ("3".equals(code)) {
            String message = map.get("success");
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
        }else if ("4".equals(code)) {
            String message = map.get("success");
            ToastUtil.showShort(Bjkyzh_Recover_PasswordActivity.context, message);
        }
    }
}
