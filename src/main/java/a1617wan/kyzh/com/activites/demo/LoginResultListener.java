/*
 * Receives the result of the account login request. On error it clears the password field. On
 * success it opens the small-account screen with the uid and user name, then finishes the login
 * screen.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.listener.Bjkyzh_AccountInitializationListener;

import android.content.Intent;

class LoginResultListener implements Bjkyzh_AccountInitializationListener {

    final Bjkyzh_LoginActivity activity;

    LoginResultListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    public void Error(String message) {
        // The error message is not shown; only the password is cleared.
        this.activity.passwordEdit.setText("");
    }

    public void Success(String uid, String userName) {
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_SmallAccountNumber.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", userName);
        this.activity.startActivity(intent);
        // Finished through the static loginInstance, which is the screen current when the callback
        // runs.
        Bjkyzh_LoginActivity.loginInstance.finish();
    }
}
