/*
 * Fills the recharge-record screen from the order query. An empty result hides the list and shows
 * the empty layout. A successful result wraps the returned OrderBean list in a new OrderAdapter
 * and sets it on the list view.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.OrderAdapter;
import a1617wan.kyzh.com.bean.OrderBean;
import a1617wan.kyzh.com.callback.Bjkyzh_OrderCallBack;

import android.view.View;

import java.util.List;

class RechargeRecordOrderCallback implements Bjkyzh_OrderCallBack {

    final RechargeRecordAcitivy activity;

    RechargeRecordOrderCallback(RechargeRecordAcitivy activity) {
        this.activity = activity;
    }

    @Override
    public void OrderTrackingEmpty(String error) {
        // 订单记录为空
        activity.listView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void OrderTrackingSuccess(List<OrderBean> list) {
        // 成功查询到则把数据保存并放入listview中
        activity.adapter = new OrderAdapter(activity.activity, list);
        // No visibility is changed here, so a list hidden by an earlier empty result would stay
        // hidden.
        activity.listView.setAdapter(activity.adapter);
    }
}
