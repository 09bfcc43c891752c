/*
 * Handles the gift-package list reply. On code "1" it deserializes the data array into
 * GiftPackageBean objects through GiftPackageListType and passes the list to GetGiftSuccess.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.GiftPackageBean;
import a1617wan.kyzh.com.callback.Bjkyzh_GiftPackageCallBack;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

final class GiftPackageCallback extends StringCallback{

    final Bjkyzh_GiftPackageCallBack callback;

    GiftPackageCallback(Bjkyzh_GiftPackageCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // A failed request reports a fixed network-failure text through GerGiftError.
        callback.GerGiftError("联网失败！");
    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        if ("1".equals(code)){
            String data = jsonObject.get("data");
            // A new TypeToken subclass instance supplies the generic List type, which a plain
            // class literal could not carry.
            List<GiftPackageBean> giftPackages = JsonUtil.getListFromJson(data, new GiftPackageListType().getType());
            callback.GetGiftSuccess(giftPackages);
        }
    }
}
