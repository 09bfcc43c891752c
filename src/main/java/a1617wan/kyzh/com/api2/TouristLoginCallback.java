/*
 * Handles the tourist-login reply: on code "1" it parses the nested data object and passes its
 * user_name and password to LoginSuccess. Any other code, and any network failure, reaches no
 * callback method; a failure only shows a toast.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class TouristLoginCallback extends StringCallback{

    final Activity activity;
    final Bjkyzh_TouristLoginCallBack callback;

    TouristLoginCallback(Activity activity, Bjkyzh_TouristLoginCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showShort(activity, "请检查网络！");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("1".equals(code)) {//成功
            String data = jsonObject.get("data");
            // The data field is itself a JSON object string, so it is parsed a second time into
            // its own map.
            Map<String, String> dataObject = JsonUtil.parseJsonObject(data);
            String user_name = dataObject.get("user_name");
            String password = dataObject.get("password");
            callback.LoginSuccess(user_name, password);
        }
    }
}
