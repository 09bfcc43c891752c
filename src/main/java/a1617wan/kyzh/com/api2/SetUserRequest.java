/*
 * Posts the session id, new user name and password to the edit-user endpoint. SetUserCallback
 * passes the server's message to the caller's callback as success or error.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_SetUserCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class SetUserRequest {
    public static void setUser(Activity activity, String sessionID, String username, String password, final Bjkyzh_SetUserCallBack callBack){
        OkHttpUtils.post().url(ApiUrls.EDIT_U_URL)
                .addParams("sessionid", sessionID)
                .addParams("user_name", username)
                .addParams("passwd", password)
                .build()
                .execute(new SetUserCallback(callBack));
    }
}
