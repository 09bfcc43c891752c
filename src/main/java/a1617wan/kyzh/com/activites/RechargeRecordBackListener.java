/*
 * Closes the recharge record screen by finishing the activity when the title's back area is
 * clicked.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class RechargeRecordBackListener implements View.OnClickListener {
    final RechargeRecordAcitivy activity;

    RechargeRecordBackListener(RechargeRecordAcitivy rechargeRecordAcitivy) {
        activity= rechargeRecordAcitivy;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
