/*
 * Switches from phone registration to the user-name registration screen. It starts that activity
 * through the register screen's context field, then finishes the current one so Back does not
 * return to the phone form.
 */
package a1617wan.kyzh.com.activites.demo;

import android.content.Intent;
import android.view.View;

class GoToUserRegisterListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    GoToUserRegisterListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, Bjkyzh_UserRegisterActivity.class);
        activity.activity.startActivity(intent);
        activity.finish();
    }
}
