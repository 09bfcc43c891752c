/*
 * Closes the recover-password screen by finishing its activity when the attached close view is
 * clicked.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class RecoverPasswordCloseListener implements View.OnClickListener {
    final  Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordCloseListener(Bjkyzh_Recover_PasswordActivity bjkyzh_recover_PasswordActivity) {
        activity= bjkyzh_recover_PasswordActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
