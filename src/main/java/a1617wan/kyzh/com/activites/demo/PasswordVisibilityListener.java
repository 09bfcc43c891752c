package a1617wan.kyzh.com.activites.demo;

import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final Bjkyzh_UserRegisterActivity activity;

    PasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.activity.passwordEdit.setInputType(128);
        } else {
            this.activity.passwordEdit.setInputType(129);
        }

    }
}
