/*
 * Click handler that leaves the phone registration screen by finishing its activity, popping it
 * off the back stack.
 */
package a1617wan.kyzh.com.activites.demo;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    FinishClickListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
