/*
 * Opens the password recovery screen from login. Both the intent context and startActivity go
 * through the static loginInstance, and the login screen is left open beneath it.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.activites.Bjkyzh_Recover_PasswordActivity;

import android.content.Intent;
import android.view.View;

class RecoverPasswordListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    RecoverPasswordListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_Recover_PasswordActivity.class);
        Bjkyzh_LoginActivity.loginInstance.startActivity(intent);
    }
}
