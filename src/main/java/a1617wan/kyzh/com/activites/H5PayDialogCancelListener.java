/*
 * A dialog button listener with an empty body: a click leaves the pay activity and its order as
 * they are.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class H5PayDialogCancelListener implements DialogInterface.OnClickListener {
  final H5Pay_Activity activity;

  H5PayDialogCancelListener(H5Pay_Activity h5Pay_activity) {
    activity = h5Pay_activity;
  }

  public void onClick(DialogInterface dialog, int which) {
  }
}
