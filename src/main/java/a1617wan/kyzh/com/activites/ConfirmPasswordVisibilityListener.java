/*
 * Swaps the confirmation field's input type as its toggle changes: checked sets only the password
 * variation flag, and unchecked sets the text class combined with it.
 */
package a1617wan.kyzh.com.activites;

import android.text.InputType;
import android.widget.CompoundButton;

//是否显示确认密码监听器
class ConfirmPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_ChangePassWordActivity activity;

    ConfirmPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setInputType replaces the whole type, so each branch gives a complete value rather than
        // adding to the previous one.
        if (isChecked) {
            // 显示确认密码
            activity.reNewPasswordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // 隐藏密码
            activity.reNewPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
