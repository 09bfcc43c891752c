package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class RecoverPasswordRequest {

    /**
     * Posts the phone number to the recover-password code endpoint; the reply is handled by
     * RecoverPasswordResponse, which gets both the activity and the caller's callback.
     */
    public static void sendRecoverPassword(final Activity activity, String phone, final Bjkyzh_RecoverPasswordCallBack callback){
        OkHttpUtils.post().url(ApiUrls.REPWD_CODE_URL)
                .addParams("phone",phone)
                .build()
                .execute(new RecoverPasswordResponse(activity,callback));
    }
}
