/*
 * Closes the pay web screen by finishing its activity when the attached view is clicked.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class PtbH5PayCloseListener implements View.OnClickListener {
    final PTB_H5Pay_Activity activity;

    PtbH5PayCloseListener(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }
    public void onClick(View view) {
        activity.finish();
    }
}
