/*
 * Reads the order-query reply. Code "1" parses the order field into a List<OrderBean> through
 * OrderListTypeToken and calls OrderTrackingSuccess. Code "0" calls OrderTrackingEmpty with the
 * fixed text "empty".
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.OrderBean;
import a1617wan.kyzh.com.callback.Bjkyzh_OrderCallBack;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

final  class OrderTrackingResponse extends StringCallback {
    final Bjkyzh_OrderCallBack callback;

    OrderTrackingResponse(Bjkyzh_OrderCallBack callback) {

        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }



    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);

        String code = map.get("code");
        // Codes are compared as strings. Any code other than "1" or "0", including a missing one,
        // ends without a callback call.
        if ("1".equals(code)){
               String  order = map.get("order");
            List<OrderBean> orders = JsonUtil.getListFromJson(order, new OrderListTypeToken().getType());
            callback.OrderTrackingSuccess(orders);
        }else if ("0".equals(code)){
            callback.OrderTrackingEmpty("empty");
        }

    }
}
