/*
 * A dialog button listener with an empty body: a click changes nothing and the pay screen stays
 * open.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class PtbH5PayDialogNoOpListener implements DialogInterface.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbH5PayDialogNoOpListener(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
