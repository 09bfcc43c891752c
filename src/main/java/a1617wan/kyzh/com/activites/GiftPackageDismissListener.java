/*
 * Dismisses whatever dialog the gift package center activity holds in its dialog field when the
 * click happens.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class GiftPackageDismissListener implements View.OnClickListener {
    final Bjkyzh_GiftPackageCenterActivity activity;

    GiftPackageDismissListener(Bjkyzh_GiftPackageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
