package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * On "1" the dialog closes and the user centre reloads to show the new nickname; any other code
 * shows the server's message.
 */
class NicknameResponseCallback extends StringCallback {
    final Bjkyzh_MyUserContentActivity activity;

    NicknameResponseCallback(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showShort(activity.activity, "网络异常");
    }

    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);
        ToastUtil.showShort(activity.activity, map.get("message"));
        if ("1".equals(map.get("code"))) {
            activity.dialog.dismiss();
            activity.handler.sendEmptyMessage(1);
        }
    }
}
