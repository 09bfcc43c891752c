/*
 * Turns the phone-registration reply into user feedback. Each code from "0" to "6" shows the
 * server's message as a short toast. Only code "1" also parses the nested data object for
 * user_name and password and passes them to registerSuccess. A failed request shows a fixed
 * network-failure toast.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.app.Activity;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final  class UserRegisterResponse extends StringCallback {
    final Activity activity;
    final Bjkyzh_UserRegisterCallBack callback;


    UserRegisterResponse(Activity activity,Bjkyzh_UserRegisterCallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity, "联网失败！");
    }



    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        if (code.equals("0")){
            String message = map.get("message");
            ToastUtil.showShort(activity,message);
        }else if (code.equals("1")){
            // Code "1" is the only branch that reaches the callback; the other codes end at a
            // toast.
            String message = map.get("message");
            String data = map.get("data");
            ToastUtil.showShort(activity,message);
            // data is a nested JSON object, so it is parsed a second time to reach user_name and
            // password.
            Map<String, String> dataMap = JsonUtil.parseJsonObject(data);
            String user_name = dataMap.get("user_name");
            String password = dataMap.get("password");
            callback.registerSuccess(user_name,password);
        }else if (code.equals("2")){
            String message = map.get("message");
            ToastUtil.showShort(activity,message);

        }else if (code.equals("3")){
            String message = map.get("message");
            ToastUtil.showShort(activity,message);



        }else if (code.equals("4")){
            String message = map.get("message");
            ToastUtil.showShort(activity,message);


        }else if (code.equals("5")){
            String message = map.get("message");
            ToastUtil.showShort(activity,message);



        }else if (code.equals("6")){
            // A code beyond "6" shows nothing.
            String message = map.get("message");
            ToastUtil.showShort(activity,message);
        }


    }
}
