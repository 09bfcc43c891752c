/*
 * Starts the set-user-name screen and passes the user-center activity's session id under the
 * sessionid extra. The intent is kept in the activity's intent field.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class MyUserContentSetNameClickListener implements View.OnClickListener {
    final  Bjkyzh_MyUserContentActivity activity;

    MyUserContentSetNameClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
        activity.intent = new Intent(activity.activity, Bjkyzh_SetTheUserNameActivity.class);
        activity.intent.putExtra("sessionid", activity.sessionId);
        activity.startActivity(activity.intent);
    }
}
