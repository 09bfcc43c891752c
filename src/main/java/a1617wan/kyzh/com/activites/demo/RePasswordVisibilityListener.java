/*
 * Switches the input type of the confirm-password field each time its own visibility checkbox
 * changes.
 */
package a1617wan.kyzh.com.activites.demo;

import android.text.InputType;
import android.widget.CompoundButton;

class RePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final Bjkyzh_UserRegisterActivity activity;

    RePasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // When checked, only the password variation flag is set, with no input class.
            this.activity.rePasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // When unchecked, the text class is combined with the password variation, which gives
            // a masked text field.
            this.activity.rePasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

    }
}
