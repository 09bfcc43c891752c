/*
 * Posts the session id and app id to the gift-package list endpoint and lets GiftPackageCallback
 * turn the reply into a list of packages.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class GiftPackageRequest {
    public static void getGiftPackages(Activity activity, String sessionID, String jointUid, final Bjkyzh_GiftPackageCallBack callBack){
        OkHttpUtils.post().url(ApiUrls.LB_URL)
                .addParams("sessionid",sessionID)
                .addParams("appid",jointUid)
                .build()
                .execute(new GiftPackageCallback(callBack));
    }
}
