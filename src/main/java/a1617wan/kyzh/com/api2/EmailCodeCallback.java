/*
 * Handles the email-code reply: code "1" passes the reply's success field to getSuccess, and codes
 * "2" and "3" pass the same field to getError.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class EmailCodeCallback extends StringCallback{

    final Activity activity;
    final Bjkyzh_GetPhoneCodeCallBack callback;

    EmailCodeCallback(Activity activity, Bjkyzh_GetPhoneCodeCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A network failure only shows a toast; the callback is not told.
        ToastUtil.showShort(activity, "网络连接异常！");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("1".equals(code)){
            // In both branches the text comes from the "success" key, not from "message".
            String success = jsonObject.get("success");
            callback.getSuccess(success);
        } else if ("2".equals(code) || "3".equals(code)){
            String success = jsonObject.get("success");
            callback.getError(success);
        }
    }
}
