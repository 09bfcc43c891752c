/*
 * The negative button of the unbind warning dialog: it only dismisses the dialog and leaves the
 * page open.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class UnBindPhoneCancelListener implements DialogInterface.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneCancelListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
