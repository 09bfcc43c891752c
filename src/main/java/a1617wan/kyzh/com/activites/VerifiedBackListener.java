/*
 * Closes the verification page when the title back area is tapped, by finishing the activity.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class VerifiedBackListener implements View.OnClickListener {
    final Bjkyzh_VerifiedActivity activity;

    VerifiedBackListener(Bjkyzh_VerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
