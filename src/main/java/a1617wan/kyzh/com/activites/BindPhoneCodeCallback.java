/*
 * Handles the server reply to the password check in the phone-binding flow. A network error shows
 * a fixed toast. Otherwise the JSON reply is parsed into a string map and its "code" value is
 * read. A "1" hides the first-step layout, restyles both step indicators so step 2 looks current,
 * and reveals the second-step layout; a "0" reports a wrong password.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneCodeCallback extends StringCallback {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneCodeCallback(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity.context, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {

        Map<String, String> map = JsonUtil.parseJsonObject(response);
        // Values other than "1" and "0" fall through both branches, so the screen stays on step 1
        // with no message.
        String code = map.get("code");
        // 密码验证正确
        if (code.equals("1")) {
            activity.firstStepLayout.setVisibility(View.GONE);
            // Icon and colour resource names are resolved at run time through CPResourceUtil. Step
            // 1 is dimmed to the help colour and step 2 takes the login-button colour, the reverse
            // of what BindPhoneStepSwitchClickListener sets.
            activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd2"));
            activity.step1Text.setTextColor(activity.getResources().getColor(
                    CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
            activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd3"));
            activity.step2Text.setTextColor(activity.getResources().getColor(
                    CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
            activity.secondStepLayout.setVisibility(View.VISIBLE);
        } else if (code.equals("0")) {
            ToastUtil.showShort(activity.context, "密码不正确");
        }
    }
}
