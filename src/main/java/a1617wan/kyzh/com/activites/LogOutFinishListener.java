/*
 * Closes the logout page by finishing its activity, with no SDK calls or callback.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class LogOutFinishListener implements View.OnClickListener {
    final Bjkyzh_LogOutActivity activity;

    LogOutFinishListener(Bjkyzh_LogOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
