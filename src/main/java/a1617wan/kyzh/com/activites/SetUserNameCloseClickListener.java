/*
 * Finishes the set-username screen when its close control is clicked; it behaves the same as the
 * back listener.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class SetUserNameCloseClickListener implements View.OnClickListener {

    final Bjkyzh_SetTheUserNameActivity activity;

    SetUserNameCloseClickListener(Bjkyzh_SetTheUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
