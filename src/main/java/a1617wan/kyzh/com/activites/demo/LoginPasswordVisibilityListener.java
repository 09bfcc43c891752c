/*
 * Switches the login password field's input type whenever the show-password checkbox changes.
 */
package a1617wan.kyzh.com.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_LoginActivity activity;

    LoginPasswordVisibilityListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without the text class the password variation is not masked
        if (isChecked) {
            // So checked means the characters are displayed; setInputType replaces the whole type
            // value, dropping any other flags the field had.
            activity.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // Text class plus password variation is the masked form, used while the box is
            // unchecked.
            activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
