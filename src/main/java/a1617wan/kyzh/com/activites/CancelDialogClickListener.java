/*
 * Dismisses whatever dialog the user centre holds in its shared dialog field at tap time, so that
 * field must already be set.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

/**
 * Closes the change-nickname dialog from its cancel button.
 */
class CancelDialogClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    CancelDialogClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
