/*
 * Handles the reply to a phone-code request for password recovery. Code "1" shows a confirmation
 * toast and passes the success field to RecoverPasswordCodeSuccess. Codes "0", "2" and "3" pass
 * that same field to RecoverPasswordCodeError. A failed request only shows a toast on the
 * activity.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final  class RecoverPasswordResponse extends StringCallback {
    final Activity activity;
    final Bjkyzh_RecoverPasswordCallBack callback;


    RecoverPasswordResponse(Activity activity, Bjkyzh_RecoverPasswordCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity,"联网失败！");
    }



    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        // Every branch reads the success key, not message, for both the error text and the value
        // handed on.
        if ("0".equals(code)){
            String message = map.get("success");
            callback.RecoverPasswordCodeError(message);

        }else if ("1".equals(code)){
            ToastUtil.showShort(activity,"短信发送成功！");
            // The code goes to the phone alone; the change-phone request carries what the user types.
            callback.RecoverPasswordCodeSuccess(map.get("success"));
        }else if ("2".equals(code)){
            String message = map.get("success");
            callback.RecoverPasswordCodeError(message);


        }else if ("3".equals(code)){
            // Codes other than "0" to "3" end with no toast and no callback.
            String message = map.get("success");
            callback.RecoverPasswordCodeError(message);



        }
    }
}
