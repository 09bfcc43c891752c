/*
 * Posts the session id with the old password and the new password twice to the edit-password
 * endpoint. ChangePasswordCallback turns the reply into success or error on the caller's callback,
 * and no comparison of the two new values is made here.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class ChangePasswordRequest {
    public static void changePassword(Activity activity,String sessionId,String oldPassword,String password,String rePassword,final Bjkyzh_ChangePassWordCallBack callback){
        OkHttpUtils.post().url(ApiUrls.EDIT_PASSWD_URL)
                .addParams("sessionid",sessionId)
                .addParams("old_passwd",oldPassword)
                .addParams("passwd",password)
                .addParams("re_passwd",rePassword)
                .build()
                .execute(new ChangePasswordCallback(callback));
    }
}
