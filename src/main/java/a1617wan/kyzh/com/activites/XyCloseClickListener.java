/*
 * Finishes the agreement activity it was built with; the listener holds no other state.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

/**
 * Closes the agreement page.
 */
class XyCloseClickListener implements View.OnClickListener {
    final Bjkyzh_XyActivity activity;

    XyCloseClickListener(Bjkyzh_XyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
