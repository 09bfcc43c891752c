/*
 * Forwards a tap to the sub-account screen's showAddDialog, leaving what that dialog asks and
 * sends to the screen.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class SmallAccountAddClickListener implements View.OnClickListener {

    final Bjkyzh_SmallAccountNumber activity;

    SmallAccountAddClickListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAddDialog();
    }
}
