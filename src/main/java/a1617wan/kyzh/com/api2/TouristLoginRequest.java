/*
 * Posts the member id, app id and device id to the tourist-registration endpoint and lets
 * TouristLoginCallback hand back the generated user name and password.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class TouristLoginRequest {
    public static void touristLogin(Activity activity, String imei, String Md5IMEI, String device_id, final Bjkyzh_TouristLoginCallBack callBack){
        if (device_id == null){
            // A null device id is sent as an empty parameter.
            device_id = "";
        }
        OkHttpUtils.post().url(ApiUrls.SHIWAN_REG_URL)
                .addParams("member_id", imei)
                .addParams("appid", Md5IMEI)
                .addParams("deviceid", device_id)
                .build()
                .execute(new TouristLoginCallback(activity, callBack));
    }
}
