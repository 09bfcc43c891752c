/*
 * Ties the register button to the agreement checkbox: unchecking disables the button and toasts
 * that registration needs consent, while checking re-enables it.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.util.ToastUtil;

import android.widget.CompoundButton;

class PhoneRegisterAgreementListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_PhoneRegisterActivity activity;

    PhoneRegisterAgreementListener(Bjkyzh_PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            ToastUtil.showShort(activity.activity, "不同意用户协议无法注册哦！");
            activity.registerButton.setEnabled(false);
        } else {
            // No toast on re-check; only the button state follows the box.
            activity.registerButton.setEnabled(true);
        }
    }
}
