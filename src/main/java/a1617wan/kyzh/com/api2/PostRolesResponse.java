/*
 * Maps the role-report reply to callback events. Code "1" passes the message field to postSuccess,
 * and codes "2", "3" and "4" each pass it to postError. A network failure shows a short toast on
 * the stored activity instead of calling back.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final  class PostRolesResponse extends StringCallback {
    /**
     * Used only for the error toast; onResponse never touches it.
     */
    final Activity activity;
    final Bjkyzh_PostRolesCallBack callback;


    PostRolesResponse(Activity activity, Bjkyzh_PostRolesCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity,"网络异常");

    }


    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        // A code outside "1" to "4", or no code at all, triggers neither callback method.
        if ("1".equals(code)){
            String message = map.get("message");
            callback.postSuccess(message);

        }else if ("2".equals(code)){
            String message = map.get("message");
            callback.postError(message);

        }else if ("3".equals(code)){
            String message = map.get("message");
            callback.postError(message);

        }else if ("4".equals(code)){
            String message = map.get("message");
            callback.postError(message);


        }
    }
}
