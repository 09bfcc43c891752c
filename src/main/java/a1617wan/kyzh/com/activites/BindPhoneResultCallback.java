/*
 * Handles a bind-phone server reply. The JSON body is parsed into a string map, and its code field
 * picks the outcome. Code 1 shows the text stored under the success key and switches the two-step
 * indicator to step two. Codes 0, 2 and 3 only show that text. Any other code, or a missing code,
 * does nothing, and a network failure shows a fixed failure text.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneResultCallback extends StringCallback {
  final Bjkyzh_BindPhoneActivity activity;

  BindPhoneResultCallback(Bjkyzh_BindPhoneActivity bjkyzh_bindPhoneActivity) {
    activity = bjkyzh_bindPhoneActivity;
  }

  public void onError(Call call, Exception e, int id) {
    ToastUtil.showShort(activity.context, "联网失败！");
  }

  public void onResponse(String response, int id) {
    Map<String, String> map = JsonUtil.parseJsonObject(response);
    String code = map.get("code");
    // The constant comes first in each equals call, so a null code does not throw. A null code
    // fails every test here and returns at the check for 2 and 3.
    if (!"0".equals(code)) {
      if ("1".equals(code)) {
        // The text shown is read from the success key, not from a message key.
        String message = map.get("success");
        ToastUtil.showShort(activity.context, message);
        activity.stepOneLayout.setVisibility(View.GONE);
        activity.step1Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd4"));
        activity.step1Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_font_help")));
        activity.step2Icon.setImageResource(CPResourceUtil.getDrawableId(activity.context, "bjkyzh_icon_rc_passwd5"));
        activity.step2Text.setTextColor(activity.getResources().getColor(CPResourceUtil.getColorId(activity.context, "bjkyzh_btn_login_bg")));
        activity.stepTwoLayout.setVisibility(View.VISIBLE);
        return;
      }
      if (!"2".equals(code) && !"3".equals(code)) {
        return;
      }
    }
    String message = map.get("success");
    ToastUtil.showShort(activity.context, message);
  }
}
