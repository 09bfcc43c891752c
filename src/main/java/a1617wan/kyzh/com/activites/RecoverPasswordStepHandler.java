/*
 * Advances the four-step recover-password screen when a message arrives, by changing the step
 * icons, text colors, visible form and the activity's step counter. Message 1 moves from the
 * user-name form to the phone form, and message 2 moves from the phone form to the new-password
 * form. Message 3 reads the entered code and passwords into the activity and marks step four as
 * current. In each case a finished step gets the font_help color and the current step gets the
 * login button color, and other message values are ignored.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.CPResourceUtil;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Built with the no-argument constructor, this handler runs on the looper of the thread that
 * creates it. Every case touches views, so it has to be created on the UI thread.
 */
class RecoverPasswordStepHandler extends Handler {
    final Bjkyzh_Recover_PasswordActivity activity;

    RecoverPasswordStepHandler(Bjkyzh_Recover_PasswordActivity bjkyzh_recover_PasswordActivity) {
        activity= bjkyzh_recover_PasswordActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd2"));
                activity.step1Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
                activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd3"));
                activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
                activity.userNameLayout.setVisibility(View.GONE);
                activity.phoneLayout.setVisibility(View.VISIBLE);
                // The counter is set to the step now on screen, so after message 1 the activity
                // reads step 2.
                activity.step = 2;
                return;
            case 2:
                activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd4"));
                activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
                activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd5"));
                activity.step3Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
                activity.phoneLayout.setVisibility(View.GONE);
                activity.passwordLayout.setVisibility(View.VISIBLE);
                // The next button becomes the confirm button once the last input form is showing.
                activity.nextButton.setText("确认");
                activity.step = 3;
                return;
            case 3:
                // The inputs are trimmed as they are read, so leading and trailing spaces never
                // reach the activity fields. This case changes no layout and leaves the step
                // counter as it is.
                activity.code = activity.codeInput.getText().toString().trim();
                activity.newPassword = activity.newPasswordInput.getText().toString().trim();
                activity.rePassword = activity.reNewPasswordInput.getText().toString().trim();
                // context is a static field of the activity: here it is reached through the class
                // name, and in the cases above through the instance, which gives the same value.
                activity.step3Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.context, "bjkyzh_icon_rc_passwd6"));
                activity.step3Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.context, "bjkyzh_font_help")));
                activity.step4Icon.setImageResource(CPResourceUtil.getDrawableId(Bjkyzh_Recover_PasswordActivity.context, "bjkyzh_icon_rc_passwd7"));
                activity.step4Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(Bjkyzh_Recover_PasswordActivity.context, "bjkyzh_btn_login_bg")));

                return;
            default:
                return;
        }
    }
}
