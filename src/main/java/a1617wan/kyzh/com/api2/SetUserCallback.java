/*
 * Turns the set-username-and-password reply into calls on the caller's callback. Code "1" gives
 * the server message to setUserSuccess, and codes "0" and "2" give it to setUserError.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_SetUserCallBack;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class SetUserCallback extends StringCallback{

    final Bjkyzh_SetUserCallBack callback;

    SetUserCallback(Bjkyzh_SetUserCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A failed request reports a fixed network-failure text as an error, so the caller still
        // gets a reply.
        callback.setUserError("联网失败！");
    }

    /**
     * Only codes "1", "0" and "2" reach the callback; any other code leaves the caller with no
     * reply at all.
     */
    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("1".equals(code)) {//成功
            String message = jsonObject.get("message");
            callback.setUserSuccess(message);
        } else if ("0".equals(code) || "2".equals(code)) {
            String message = jsonObject.get("message");
            callback.setUserError(message);
        }
    }
}
