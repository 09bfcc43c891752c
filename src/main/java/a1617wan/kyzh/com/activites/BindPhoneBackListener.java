/*
 * Closes the bind-phone screen when the view this listener is attached to is clicked, by finishing
 * the activity.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class BindPhoneBackListener implements View.OnClickListener {
  final Bjkyzh_BindPhoneActivity activity;

  BindPhoneBackListener(Bjkyzh_BindPhoneActivity bjkyzh_bindPhoneActivity) {
    activity = bjkyzh_bindPhoneActivity;
  }

  public void onClick(View view) {
    activity.finish();
  }
}
