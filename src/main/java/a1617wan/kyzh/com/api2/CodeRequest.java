/*
 * Requests a verification code for either an email address or a phone number, each from its own
 * endpoint. The reply goes to EmailCodeCallback or PhoneCodeCallback, and both report to the same
 * callback type.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_GetPhoneCodeCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class CodeRequest {

    public static void sendEmailCode(Activity activity, String email , final Bjkyzh_GetPhoneCodeCallBack callBack){
        OkHttpUtils.post().url(ApiUrls.EMAIL_CODE_URL)
                .addParams("email", email)
                .build()
                .execute(new EmailCodeCallback(activity, callBack));
    }

    /**
     * Phone codes are requested from the SMS registration endpoint.
     */
    public static void sendPhoneCode(Activity activity, String phone, final Bjkyzh_GetPhoneCodeCallBack callBack){
        OkHttpUtils.post().url(ApiUrls.SEND_SMS_REG_URL)
                .addParams("phone", phone)
                .build()
                .execute(new PhoneCodeCallback(activity, callBack));
    }


}
