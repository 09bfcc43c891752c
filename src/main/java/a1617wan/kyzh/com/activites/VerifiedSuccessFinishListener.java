/*
 * Finishes the verified screen it was built with; the back and close listeners do the same for
 * their own controls.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

/**
 * Closes the verified screen from the title bar.
 */
class VerifiedSuccessFinishListener implements View.OnClickListener {
    final Bjkyzh_VerifiedSuccessActivity activity;

    VerifiedSuccessFinishListener(Bjkyzh_VerifiedSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
