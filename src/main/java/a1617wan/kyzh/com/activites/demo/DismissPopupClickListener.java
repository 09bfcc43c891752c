/*
 * Closes the login screen's static popup window on click; the null check covers clicks before
 * ShowPopupClickListener has ever created one.
 */
package a1617wan.kyzh.com.activites.demo;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    DismissPopupClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Bjkyzh_LoginActivity.popupWindow != null) {
            Bjkyzh_LoginActivity.popupWindow.dismiss();
        }
    }
}
