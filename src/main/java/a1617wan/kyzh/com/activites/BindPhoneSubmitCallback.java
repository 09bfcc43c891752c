/*
 * Handles the server reply to the SMS-code request of the binding flow. The JSON reply is parsed
 * into a string map, and its "code" value decides the outcome. A "1" records the number the code
 * went to and starts the activity's countdown, while "0", "2" and "3" each show the server's
 * "success" text as a toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneSubmitCallback extends StringCallback {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSubmitCallback(Bjkyzh_BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity.context, "联网失败！");
    }

    @Override
    public void onResponse(String response, int id) {

        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        if (code.equals("1")) {
            // 验证码只发到手机上，这里记下发送的手机号；绑定请求带上用户输入的验证码由服务器校验
            activity.sentCode = activity.phoneNumber;
            // 开启倒计时
            activity.countdown.start();
        } else if (code.equals("2")) {
            String message = map.get("success");
            ToastUtil.showShort(activity.context, message);
        }
        if (code.equals("0")) {
            String message = map.get("success");
            ToastUtil.showShort(activity.context, message);
        }
        if (code.equals("3")) {
            String message = map.get("success");
            ToastUtil.showShort(activity.context, message);
        }
    }
}
