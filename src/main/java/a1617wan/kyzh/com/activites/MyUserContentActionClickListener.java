/*
 * Opens the user-center activity's change-nickname dialog when the attached view is clicked.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class MyUserContentActionClickListener implements View.OnClickListener {
    final  Bjkyzh_MyUserContentActivity activity;

    MyUserContentActionClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
        activity.showChangeNicknameDialog();
    }
}
