/*
 * Handles the server's reply to a bind-phone request by parsing the JSON body into a string map
 * and acting on its code field. Code 1 shows the server message and moves the activity's two-step
 * indicator from step one to step two. Codes 0 and 2 only show the server message. Any other code
 * is ignored, and a network failure shows a fixed failure text.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneCallback extends StringCallback {
  final  Bjkyzh_BindPhoneActivity activity;

  BindPhoneCallback(Bjkyzh_BindPhoneActivity bjkyzh_bindPhoneActivity) {
    activity= bjkyzh_bindPhoneActivity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    ToastUtil.showShort(activity.context, "联网失败！");
  }

  @Override
  public void onResponse(String response, int id) {
    Map<String, String> map = JsonUtil.parseJsonObject(response);
    String code = map.get("code");
    // Codes 0 and 2 both reach the final toast. For example, code "2" skips the step switch below
    // and only shows its message.
    if (!code.equals("0")) {
      if (code.equals("1")) {
        String message = map.get("message");
        ToastUtil.showShort(activity.context, message);
        // The step one form is hidden before the icons and colors are swapped, so that step one
        // reads as done and step two as current. The step two form is shown last.
        activity.stepOneLayout.setVisibility(View.GONE);
        activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd4"));
        activity.step1Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
        activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd5"));
        activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
        activity.stepTwoLayout.setVisibility(View.VISIBLE);
        return;
      } else if (!code.equals("2")) {
        return;
      }
    }
    String message = map.get("message");
    ToastUtil.showShort(activity.context, message);
  }
}
