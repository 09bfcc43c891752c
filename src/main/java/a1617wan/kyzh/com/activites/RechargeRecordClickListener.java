/*
 * Starts the record screen through the user centre's shared intent field, overwriting any earlier
 * intent there, and passes the session under the sessionid extra.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

/**
 * Opens the recharge record for the current session.
 */
class RechargeRecordClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    RechargeRecordClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.activity, RechargeRecordAcitivy.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
