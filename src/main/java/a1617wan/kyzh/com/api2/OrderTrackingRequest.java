/*
 * Posts the sessionid to ApiUrls.PAY_URL. An OrderTrackingResponse then turns the reply into
 * either an order list or an empty notice on the given callback.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_OrderCallBack;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

public class OrderTrackingRequest {

    public static  void requestOrderTracking(Activity activity,String sessionid, final Bjkyzh_OrderCallBack callback) {

        OkHttpUtils
                .post()
                .url(ApiUrls.PAY_URL)
                .addParams("sessionid", sessionid)
                .build()
                .execute(new OrderTrackingResponse( callback));

    }
}
