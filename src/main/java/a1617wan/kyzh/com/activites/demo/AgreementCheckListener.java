/*
 * Toggles the register button of the account-name registration screen from the agreement checkbox.
 * Ticking the box enables the button, while unticking it shows a toast and disables it.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.util.ToastUtil;

import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The screen whose package-private registerButton and activity fields this listener reads.
     */
    final Bjkyzh_UserRegisterActivity activity;

    AgreementCheckListener(Bjkyzh_UserRegisterActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.activity.registerButton.setEnabled(true);
        } else {
            ToastUtil.showShort(this.activity.activity, "不同意协议无法注册哦");
            this.activity.registerButton.setEnabled(false);
        }

    }
}
