/*
 * Posts the session id, app id and gift-package id to the get-gift endpoint.
 * GiftPackageCenterCallback turns the reply into the package's cord_no or an error message.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class GiftPackageCenterRequest {
    public static void getGiftPackageCenter(Activity activity, String sessionid, String jointUid, String id, final Bjkyzh_GetGiftPackageCenterCallBack callback){
        OkHttpUtils.post().url(ApiUrls.GET_LB_URL)
                .addParams("sessionid",sessionid)
                .addParams("appid",jointUid)
                .addParams("lb_id",id)
                .build()
                .execute(new GiftPackageCenterCallback(activity, callback));
    }
}
