/*
 * Returns the binding screen to its first step: it shows the first-step layout and hides the
 * second, and swaps the step icons and text colours so step 1 looks current and step 2 dimmed. It
 * reverses the view changes BindPhoneCodeCallback makes after a successful password check, and
 * leaves the activity's stored input fields untouched.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.CPResourceUtil;

import android.view.View;

class BindPhoneStepSwitchClickListener implements View.OnClickListener {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneStepSwitchClickListener(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstStepLayout.setVisibility(View.VISIBLE);
        activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd1"));
        activity.step1Text.setTextColor(activity.getResources().getColor(
                CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
        activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd4"));
        activity.step2Text.setTextColor(activity.getResources().getColor(
                CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
        activity.secondStepLayout.setVisibility(View.GONE);
    }
}
