/*
 * Handles taps on the gift package list. Any item whose style is not "3" sends a
 * GiftPackageCenterRequest with the session id, user name and that item's id, and the result goes
 * to GiftPackageCallback.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api2.GiftPackageCenterRequest;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class GiftPackageItemClickListener implements AdapterView.OnItemClickListener {
    final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageItemClickListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("数据", activity.giftList.get(position).getStyle());
        // getStyle() must be non-null here, since equals is called on it; items of style "3" do
        // nothing when tapped.
        if (!activity.giftList.get(position).getStyle().equals("3")) {
            GiftPackageCenterRequest.getGiftPackageCenter(activity.activity, activity.sessionId, activity.userName,
                    activity.giftList.get(position).getId(), new GiftPackageCallback(this));
        }
    }
}
