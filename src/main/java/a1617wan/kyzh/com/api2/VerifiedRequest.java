/*
 * Posts the session id, real name and ID card number to the account-edit endpoint.
 * VerifiedCallback reports the server's message as success or error.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_VerifiedCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class VerifiedRequest {

    public static void verify(Activity activity, String sessionID, String realname, String idcard, final Bjkyzh_VerifiedCallBack callBack){
        OkHttpUtils.post().url(ApiUrls.EDIT_ACCOUNT_URL)
                .addParams("sessionid", sessionID)
                .addParams("name",realname)
                .addParams("idcard",idcard)
                .build()
                .execute(new VerifiedCallback(callBack));
    }
}
