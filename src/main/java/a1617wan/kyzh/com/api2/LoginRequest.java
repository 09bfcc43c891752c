/*
 * Posts the small-account uid, app id and signature to the login endpoint and hands the reply to
 * LoginCallback. The default shared preferences go into a static field first, because the callback
 * writes the session id through that field.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.listener.SetLoginListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zhy.http.okhttp.OkHttpUtils;

public class LoginRequest {
    static SharedPreferences preferences;
    public static void login(Activity activity, String jointUid, String Md5Appid, String sign, final SetLoginListener listener){
        preferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        OkHttpUtils.post().url(ApiUrls.XH_LOGIN_URL)
                .addParams("small_uid",jointUid)
                .addParams("appid",Md5Appid)
                .addParams("sign",sign)
                .build()
                .execute(new LoginCallback(activity, listener));
    }
}
