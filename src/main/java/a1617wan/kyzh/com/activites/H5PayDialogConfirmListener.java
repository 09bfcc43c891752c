/*
 * On confirm, passes the activity's stored order id to its pay-order request and then finishes the
 * pay activity.
 */
package a1617wan.kyzh.com.activites;

import android.content.DialogInterface;

class H5PayDialogConfirmListener implements DialogInterface.OnClickListener {
  final H5Pay_Activity activity;

  H5PayDialogConfirmListener(H5Pay_Activity h5Pay_activity) {
    activity = h5Pay_activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    activity.requestPayOrder(activity.orderId);
    activity.finish();
  }
}
