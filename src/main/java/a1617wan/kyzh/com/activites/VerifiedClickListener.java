package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

/**
 * Opens the real-name screen with the verified flag and the name and ID number the user centre
 * loaded; the screen shows the form or the verified state from the flag.
 */
class VerifiedClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    VerifiedClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent goes into the user centre's shared field, replacing any earlier one.
        activity.intent = new Intent(activity.activity, Bjkyzh_VerifiedActivity.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        // These three values are static on the user centre, so they hold whatever its last load
        // stored.
        activity.intent.putExtra("idCard", Bjkyzh_MyUserContentActivity.idCardVerifyFlag);
        activity.intent.putExtra("name", Bjkyzh_MyUserContentActivity.cachedSessionId);
        activity.intent.putExtra("idcard", Bjkyzh_MyUserContentActivity.cachedNickName);
        activity.startActivity(activity.intent);
    }
}
