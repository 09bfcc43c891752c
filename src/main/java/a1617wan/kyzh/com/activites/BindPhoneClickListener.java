/*
 * Click handler that starts Bjkyzh_BindPhoneActivity from a Bjkyzh_UnBindPhoneActivity. It passes
 * that activity's phone and session id with type "1" and, unlike UnBindPhoneClickListener, no
 * "code" extra.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class BindPhoneClickListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    BindPhoneClickListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, Bjkyzh_BindPhoneActivity.class);
        intent.putExtra("phone", activity.phone);
        intent.putExtra("sessionid", activity.sessionId);
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }
}
