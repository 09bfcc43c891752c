/*
 * Handles the phone-code reply. Codes "0", "2" and "3" pass the reply's success field to getError,
 * code "1" passes it to getSuccess, and a network failure only shows a toast.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class PhoneCodeCallback extends StringCallback{

    final Activity activity;
    final Bjkyzh_GetPhoneCodeCallBack callback;

    PhoneCodeCallback(Activity activity, Bjkyzh_GetPhoneCodeCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showShort(activity, "网络连接异常！");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        // The error codes are tested first. Both branches read the "success" key rather than
        // "message", so the callback gets that field whichever way the code goes.
        if ("0".equals(code) || "2".equals(code) || "3".equals(code)){
            String success = jsonObject.get("success");
            callback.getError(success);
        } else if ("1".equals(code)){
            String success = jsonObject.get("success");
            callback.getSuccess(success);
        }
    }
}
