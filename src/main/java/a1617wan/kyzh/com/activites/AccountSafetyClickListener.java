package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

/**
 * Account safety: an account with a bound phone opens the unbind / change screen, one without
 * opens the bind screen.
 */
class AccountSafetyClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    AccountSafetyClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "1" counts as a bound phone; null or any other value opens the
        // bind screen instead.
        if ("1".equals(activity.userData.getMobile_verify())) {
            activity.intent = new Intent(activity.activity, Bjkyzh_UnBindPhoneActivity.class);
            activity.intent.putExtra("phone", activity.userData.getMobile());
        } else {
            activity.intent = new Intent(activity.activity, Bjkyzh_BindPhoneActivity.class);
            activity.intent.putExtra("type", "0");
        }
        // Both target screens need the session id, so it is added after either branch.
        activity.intent.putExtra("sessionid", activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
