/*
 * Forwards a tap to the sub-account screen, which builds and shows its own about dialog; this
 * listener keeps no state.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class SmallAccountAboutClickListener implements View.OnClickListener {

    final Bjkyzh_SmallAccountNumber activity;

    SmallAccountAboutClickListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAboutDialog();
    }
}
