/*
 * A dialog button listener that finishes the pay web activity, so choosing that button leaves the
 * screen.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class PtbH5PayDialogExitListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbH5PayDialogExitListener(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
