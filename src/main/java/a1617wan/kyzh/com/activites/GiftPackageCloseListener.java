/*
 * Finishes the gift package center activity on click, the same action the back listener performs
 * for that screen.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//关闭礼包中心活动
class GiftPackageCloseListener implements View.OnClickListener {
    final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageCloseListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
