/*
 * Turns the change-password reply into calls on the caller's callback. Code "1" reports the server
 * message as success and code "0" reports it as an error. A failed request reports a fixed
 * network-failure text.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class ChangePasswordCallback extends StringCallback{

    final Bjkyzh_ChangePassWordCallBack callback;

    ChangePasswordCallback(Bjkyzh_ChangePassWordCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        callback.ChangeError("联网失败！");
    }

    @Override
    public void onResponse(String response, int i) {
        // The reply is read as a flat string map, so the code is compared and the message passed
        // on as plain strings.
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        // Only "0" and "1" are handled; any other code gives the caller no answer.
        if ("0".equals(code)){
            String message = jsonObject.get("message");
            callback.ChangeError(message);
        } else if ("1".equals(code)){
            String message = jsonObject.get("message");
            callback.ChangeSuccess(message);
        }
    }
}
