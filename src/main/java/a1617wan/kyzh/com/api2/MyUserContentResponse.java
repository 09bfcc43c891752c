/*
 * Turns the account-info reply into callback events. A failed request, or any code other than "1",
 * becomes MyUserContentError. Code "1" parses the data field twice: once whole as a DataBean, and
 * once as a map to pull out its vip field, which is then parsed as a VipBean. Both objects go to
 * MyUserContentSuccess together.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.DataBean;
import a1617wan.kyzh.com.bean.VipBean;
import a1617wan.kyzh.com.callback.Bjkyzh_MyUserContentCallback;
import a1617wan.kyzh.com.util.JsonUtil;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final  class MyUserContentResponse extends StringCallback {

    final Bjkyzh_MyUserContentCallback callback;


    MyUserContentResponse(Bjkyzh_MyUserContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.MyUserContentError("联网失败！");
    }



    @Override
    public void onResponse(String response, int id) {
        Map<String, String> map = JsonUtil.parseJsonObject(response);
        String code = map.get("code");
        // Only the exact string "1" counts as success. A reply with no code takes the error branch
        // and passes along whatever the message key yields.
        if ("1".equals(code)) {
            String data = map.get("data");
            Log.e("123123", data);
            DataBean userBean = JsonUtil.getObjFromJson(data,  new DataBeanType().getType());
            Map<String, String> dataMap = JsonUtil.parseJsonObject(data);
            String vip = dataMap.get("vip");
            VipBean vipBean = JsonUtil.getObjFromJson(vip,  new VipBeanType().getType());
            callback.MyUserContentSuccess(userBean,vipBean);

        } else {
            callback.MyUserContentError(map.get("message"));
        }


    }
}
