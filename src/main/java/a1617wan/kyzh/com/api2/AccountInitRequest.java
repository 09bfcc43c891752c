/*
 * Posts the app id, user name, password, time, signature and device id to the login endpoint and
 * hands the reply to AccountInitCallback. Before posting, it stores the default shared preferences
 * in the static field that the callback writes the returned uid and username into.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.listener.Bjkyzh_AccountInitializationListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zhy.http.okhttp.OkHttpUtils;

public class AccountInitRequest {
    static SharedPreferences preferences;

    public static void initAccount(Context context, String jointUid, String userID, String password, Long time, String sign, String deviceId, final Bjkyzh_AccountInitializationListener listener){
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        if (deviceId == null){
            // A null device id is sent as an empty parameter instead.
            deviceId = "";
        }
        OkHttpUtils.post().url(ApiUrls.XIAOHAO_LOGIN_URL)
                .addParams("appid",jointUid)
                .addParams("user_name",userID)
                .addParams("password",password)
                .addParams("time",String.valueOf(time))
                .addParams("sign",sign)
                .addParams("deviceid",deviceId)
                .build()
                .execute(new AccountInitCallback(context, listener, userID, password));
    }
}
