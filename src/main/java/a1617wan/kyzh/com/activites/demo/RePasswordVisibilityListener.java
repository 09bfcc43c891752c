package a1617wan.kyzh.com.activites.demo;

import android.widget.CompoundButton;

class RePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final Bjkyzh_UserRegisterActivity activity;

    RePasswordVisibilityListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.activity.rePasswordEdit.setInputType(128);
        } else {
            this.activity.rePasswordEdit.setInputType(129);
        }

    }
}
