/*
 * Opens the user agreement screen on top of phone registration. The intent uses the activity's
 * context field, while startActivity runs on the register activity, which stays open underneath.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.activites.Bjkyzh_XyActivity;

import android.content.Intent;
import android.view.View;

class OpenAgreementListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    OpenAgreementListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, Bjkyzh_XyActivity.class);
        activity.startActivity(intent);
    }
}
