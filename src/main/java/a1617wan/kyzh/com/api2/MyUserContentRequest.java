/*
 * Sends the user's uid and sessionid as a POST form to ApiUrls.ACCOUNT_UID_URL and hands the reply
 * to a MyUserContentResponse, which reports the result through the given callback.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_MyUserContentCallback;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class MyUserContentRequest {

    public static  void requestMyUserContent(Activity activity,String uid,String sessionid, final Bjkyzh_MyUserContentCallback callback) {

        OkHttpUtils
                .post()
                .url(ApiUrls.ACCOUNT_UID_URL)
                .addParams("uid", uid)
                .addParams("sessionid", sessionid)
                .build()
                .execute(new MyUserContentResponse( callback));

    }
}
