/*
 * Closes the verification page when the back icon is tapped, with the same finish call as the
 * other two listeners.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class VerifiedTitleBackListener implements View.OnClickListener {
    final Bjkyzh_VerifiedActivity activity;

    VerifiedTitleBackListener(Bjkyzh_VerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
