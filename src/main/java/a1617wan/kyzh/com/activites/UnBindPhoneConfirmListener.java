/*
 * The positive button of the unbind warning dialog: it finishes the unbind page, and the button
 * click itself closes the dialog.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class UnBindPhoneConfirmListener implements DialogInterface.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneConfirmListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }
}
