/*
 * Turns the real-name verification reply into calls on the caller's callback. Code "1" passes the
 * server message to VerifiedSuccess and code "0" passes it to VeifiedError.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_VerifiedCallBack;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class VerifiedCallback extends StringCallback{

    final Bjkyzh_VerifiedCallBack callback;

    VerifiedCallback(Bjkyzh_VerifiedCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A failed request reports a fixed network-failure text through the same error method used
        // for code "0".
        callback.VeifiedError("联网失败！");
    }

    /**
     * Only "1" and "0" reach the callback; other codes give no reply.
     */
    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("1".equals(code)) {//成功
            String message = jsonObject.get("message");
            callback.VerifiedSuccess(message);
        } else if ("0".equals(code)) {
            String message = jsonObject.get("message");
            callback.VeifiedError(message);
        }
    }
}
