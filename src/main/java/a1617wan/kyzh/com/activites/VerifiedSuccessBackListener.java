package a1617wan.kyzh.com.activites;

import android.view.View;

/**
 * Closes the verified screen from its finish text.
 */
class VerifiedSuccessBackListener implements View.OnClickListener {
    final Bjkyzh_VerifiedSuccessActivity activity;

    VerifiedSuccessBackListener(Bjkyzh_VerifiedSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing returns to the screen below; the real-name screen was already finished.
        activity.finish();
    }
}
