/*
 * Handles the reply to a request for one gift package. It reads code, message and cord_no from the
 * top level of the reply and passes either cord_no or the message to the caller's callback.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class GiftPackageCenterCallback extends StringCallback {

    final Activity activity;
    final Bjkyzh_GetGiftPackageCenterCallBack callback;

    GiftPackageCenterCallback(Activity activity, Bjkyzh_GetGiftPackageCenterCallBack callback) {

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // On a network failure only a toast is shown; the callback gets no call.
        ToastUtil.showShort(activity, "网络异常,获取失败！");
    }

    /**
     * Code "1" gives the callback the gift's cord_no; any other code gives it the server message as
     * an error.
     */
    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        String message = jsonObject.get("message");
        // Both fields are read before the branch, so a key missing from the reply yields null from
        // the map.
        String cord_no = jsonObject.get("cord_no");
        if ("1".equals(code)) {
            callback.getGetGiftPackageSuccess(cord_no);
        } else {
            callback.getGetgiftPackageError(message);
        }
    }
}
