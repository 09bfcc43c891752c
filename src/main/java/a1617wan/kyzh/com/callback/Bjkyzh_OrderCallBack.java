/*
 * Fed by OrderTrackingResponse: the parsed OrderBean list, or the text "empty".
 */
package a1617wan.kyzh.com.callback;

import a1617wan.kyzh.com.bean.OrderBean;

import java.util.List;

public interface Bjkyzh_OrderCallBack {
    void OrderTrackingSuccess(List<OrderBean> data);
    void OrderTrackingEmpty(String data);
}
