/*
 * Closes the verification page from the verified layout's close control by finishing the activity.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class VerifiedCloseListener implements View.OnClickListener {
    final Bjkyzh_VerifiedActivity activity;

    VerifiedCloseListener(Bjkyzh_VerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
