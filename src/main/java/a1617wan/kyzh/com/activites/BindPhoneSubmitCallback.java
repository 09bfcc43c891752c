package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class BindPhoneSubmitCallback extends StringCallback {

    final Bjkyzh_BindPhoneActivity activity;

    BindPhoneSubmitCallback(Bjkyzh_BindPhoneActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String respone, int id) {

        Map<String, String> map = JsonUtil.parseJsonObject(respone);
        String code = map.get("code");
        if (code.equals("1")) {
            Map<String, String> mapData = JsonUtil.parseJsonObject(map.get("success"));
            activity.sentCode = mapData.get("codes");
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
