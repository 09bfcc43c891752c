/*
 * Changes the new-password field's input type when its toggle flips: checked gives the password
 * variation flag alone, and unchecked gives it together with the text class.
 */
package a1617wan.kyzh.com.activites;

import android.text.InputType;
import android.widget.CompoundButton;

//显示新密码监听器
class NewPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_ChangePassWordActivity activity;

    NewPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch passes a complete type, because setInputType replaces the previous value.
        if (isChecked) {
            // 显示新密码
            activity.newPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // 隐藏新密码
            activity.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
