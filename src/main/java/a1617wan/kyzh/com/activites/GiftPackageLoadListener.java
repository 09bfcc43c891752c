/*
 * Receives the gift list result. An error is shown as a short toast; on success the items are
 * appended to the activity's giftList and a new GiftPackageAdapter is set on its list view.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.GiftPackageAdapter;
import a1617wan.kyzh.com.bean.GiftPackageBean;
import a1617wan.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

import java.util.List;

class GiftPackageLoadListener implements Bjkyzh_GiftPackageCallBack {
    final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageLoadListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void GerGiftError(String error) {
        ToastUtil.showShort(activity.activity, error);
    }

    @Override
    public void GetGiftSuccess(List<GiftPackageBean> giftlist) {
        activity.giftList.addAll(giftlist);
        // The adapter shows the received list, while item clicks index giftList, so positions
        // match only when giftList was empty before addAll.
        activity.adapter = new GiftPackageAdapter(activity, giftlist);
        activity.listView.setAdapter(activity.adapter);
    }
}
