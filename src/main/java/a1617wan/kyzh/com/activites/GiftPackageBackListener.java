/*
 * Finishes the gift package center activity when clicked; the close listener for the same screen
 * does the same.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//关闭礼包中心活动
class GiftPackageBackListener implements View.OnClickListener {
    final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageBackListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
