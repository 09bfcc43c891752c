/*
 * Closes the account-name registration screen when its close area is tapped. The screen's
 * onDestroy then unbinds the service.
 */
package a1617wan.kyzh.com.activites.demo;

import android.view.View;

class UserRegisterCloseListener implements View.OnClickListener {

    final Bjkyzh_UserRegisterActivity activity;

    UserRegisterCloseListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
