/*
 * Posts the chosen user name and password, with the member id, app id and device id, to the
 * registration endpoint. UserRegisterCallback toasts the outcome and returns the registered
 * credentials on success.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class UserRegisterRequest {

    public static void userRegister(Activity activity, String username, String password, String imeiNumber, String md5IMEI, String deviceId, final Bjkyzh_UserRegisterCallBack callBack){
        if (deviceId == null){
            // A null device id becomes an empty string so the parameter is still sent.
            deviceId = "";
        }
        OkHttpUtils.post().url(ApiUrls.REG_URL)
                .addParams("user_name", username)
                .addParams("passwd", password)
                .addParams("member_id", imeiNumber)
                .addParams("appid", md5IMEI)
                .addParams("deviceid", deviceId)
                .build()
                .execute(new UserRegisterCallback(activity, callBack));
    }
}
