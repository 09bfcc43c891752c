/*
 * Starts the coin page through the user centre's shared intent field, replacing any intent it
 * held; that page appends the sessionid extra to its URL.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

/**
 * Opens the platform-coin recharge page for the current session.
 */
class PtbRechargeClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    PtbRechargeClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.activity, PTB_H5Pay_Activity.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
