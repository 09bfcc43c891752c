/*
 * Changes the input type of the activity's userNameInput field, which the submit listener reads as
 * the old password, whenever the toggle flips.
 */
package a1617wan.kyzh.com.activites;

import android.text.InputType;
import android.widget.CompoundButton;

//显示原始密码按钮是否显示监听器
class OldPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final Bjkyzh_ChangePassWordActivity activity;

    OldPasswordVisibilityListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets the password variation flag alone; unchecked sets it together with the text
        // class.
        if (isChecked) {
            // 显示原始密码
            activity.userNameInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // 隐藏原始密码
            activity.userNameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
