/*
 * Moves from the account-name registration screen to the phone registration screen.
 */
package a1617wan.kyzh.com.activites.demo;

import android.content.Intent;
import android.view.View;

class PhoneRegisterSwitchListener implements View.OnClickListener {

    final Bjkyzh_UserRegisterActivity activity;

    PhoneRegisterSwitchListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity.activity, Bjkyzh_PhoneRegisterActivity.class);
        this.activity.activity.startActivity(intent);
        // Finishing this screen after starting the other keeps the two registration screens from
        // stacking.
        this.activity.finish();
    }
}
