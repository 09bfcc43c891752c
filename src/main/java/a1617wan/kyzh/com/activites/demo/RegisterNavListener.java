/*
 * Opens phone registration from login. It builds the intent from the static loginInstance but
 * starts it through the stored activity, which is not finished.
 */
package a1617wan.kyzh.com.activites.demo;

import android.content.Intent;
import android.view.View;

class RegisterNavListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    RegisterNavListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_PhoneRegisterActivity.class);
        activity.startActivity(intent);
    }
}
