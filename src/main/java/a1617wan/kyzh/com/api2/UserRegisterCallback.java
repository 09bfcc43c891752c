/*
 * Handles the registration reply. Codes "0" and "2" to "6" only show the server message as a
 * toast. Code "1" shows the message, parses the nested data object and passes its user_name and
 * password to registerSuccess. The callback is called on success alone, and every failure surfaces
 * only as a toast.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class UserRegisterCallback extends StringCallback{

    final Activity activity;
    final Bjkyzh_UserRegisterCallBack callback;

    UserRegisterCallback(Activity activity, Bjkyzh_UserRegisterCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showShort(activity, "联网失败！");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        // Codes outside "0" to "6" fall through both branches and produce neither a toast nor a
        // callback.
        if (code.equals("0") || code.equals("2") || code.equals("3") || code.equals("4") || code.equals("5") || code.equals("6")) {
            String message = jsonObject.get("message");
            ToastUtil.showShort(activity, message);
        } else if (code.equals("1")) {
            String message = jsonObject.get("message");
            String data = jsonObject.get("data");
            ToastUtil.showShort(activity, message);
            // The data field is a JSON object string, parsed separately to get the registered
            // credentials.
            Map<String, String> dataObject = JsonUtil.parseJsonObject(data);
            String user_name = dataObject.get("user_name");
            String password = dataObject.get("password");
            callback.registerSuccess(user_name, password);

        }
    }
}
