/*
 * Closes the recharge record screen by finishing the activity when the title's back arrow is
 * clicked.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class RechargeRecordTitleBackListener implements View.OnClickListener {
    final RechargeRecordAcitivy activity;

    RechargeRecordTitleBackListener(RechargeRecordAcitivy rechargeRecordAcitivy) {
        activity= rechargeRecordAcitivy;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
