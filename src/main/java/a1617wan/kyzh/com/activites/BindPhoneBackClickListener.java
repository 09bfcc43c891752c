/*
 * Closes the phone-binding screen when its back control is clicked, by finishing the activity
 * passed to the constructor.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class BindPhoneBackClickListener implements View.OnClickListener {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneBackClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
