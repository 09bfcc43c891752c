/*
 * Registers an account by phone. Posts phone, passwd, member_id, appid, sessionid, code and
 * deviceid to ApiUrls.REG_PHONE_URL, and UserRegisterResponse turns the reply into toasts and, on
 * success, a registerSuccess call.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class UserRegisterRequest2 {

    /**
     * All seven values are sent as given; nothing is checked for null or empty here.
     */
    public static  void requestUserRegister(Activity activity,String phone,String passwd,String member_id,String appid,String sessionid,String code,String deviceid, final Bjkyzh_UserRegisterCallBack callback) {

        OkHttpUtils
                .post()
                .url(ApiUrls.REG_PHONE_URL)
                .addParams("phone", phone)
                .addParams("passwd", passwd)
                .addParams("member_id", member_id)
                .addParams("appid", appid)
                .addParams("sessionid", sessionid)
                .addParams("code", code)
                .addParams("deviceid", deviceid)
                .build()
                .execute(new UserRegisterResponse(activity,callback));

    }
}
