/*
 * Handles the login reply and reports each handled outcome twice: to the listener passed in and to
 * the SDK-wide login listener from Bjkyzh_InitSdk. On code "1" it saves the returned session id in
 * the preferences that LoginRequest.login stored. login must therefore have run before this
 * callback fires.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.listener.SetLoginListener;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class LoginCallback extends StringCallback{

    final Activity activity;
    final SetLoginListener listener;

    LoginCallback(Activity activity, SetLoginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showShort(activity, "联网失败");
        listener.setLoginError("联网失败");
        // The network-failure text goes to both listeners, in addition to the toast.
        Bjkyzh_InitSdk.getInstance().getmLoginListener().setLoginError("联网失败");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("0".equals(code)) {
            String message = jsonObject.get("message");
            listener.setLoginError(message);
            Bjkyzh_InitSdk.getInstance().getmLoginListener().setLoginError(message);

        } else if ("1".equals(code)) {
            String data = jsonObject.get("data");
            Map<String, String> dataObject = JsonUtil.parseJsonObject(data);
            String sessionid = dataObject.get("sessionid");
            String uid = dataObject.get("uid");
            // LoginRequest.preferences is set by login just before the post, so it is non-null
            // here.
            SharedPreferences.Editor editor = LoginRequest.preferences.edit();
            editor.remove(ApiUrls.SESSION_ID_KEY);
            editor.putString(ApiUrls.SESSION_ID_KEY,sessionid);
            editor.commit();
            // On success the SDK-wide listener is told before the local one, the reverse of the
            // order used on the error paths.
            Bjkyzh_InitSdk.getInstance().getmLoginListener().setLoginSuccess(uid, sessionid);
            listener.setLoginSuccess(uid, sessionid);
        }
    }
}
