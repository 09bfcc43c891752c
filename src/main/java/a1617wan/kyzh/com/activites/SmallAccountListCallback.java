/*
 * Handles the string response of an account list request: the body is parsed into a map of
 * strings, and its code field picks the action. Codes 0 and 2 show the returned message. Code 1
 * parses the list field into XHInfo items and installs a new adapter on the activity's list view.
 * Any other code does nothing. Toasts and the adapter use the static activity field of
 * Bjkyzh_SmallAccountNumber as their context, not the instance held here.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.SmallAccountAdapter;
import a1617wan.kyzh.com.bean.XHInfo;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

class SmallAccountListCallback extends StringCallback {
        final Bjkyzh_SmallAccountNumber activity;

        SmallAccountListCallback(Bjkyzh_SmallAccountNumber activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String response, int id) {
            Map<String, String> maps = JsonUtil.parseJsonObject(response);
            String code = maps.get("code");
            // A response without a code returns silently, leaving the current list unchanged.
            if (code == null) {
                return;
            }
            switch (code) {
                case "0":
                case "2":
                    String message = maps.get("message");
                    ToastUtil.showShort(Bjkyzh_SmallAccountNumber.activity, message);
                    break;
                case "1":
                    Type type = new XHInfoListTypeToken().getType();
                    String list = maps.get("list");
                    List<XHInfo> infos = JsonUtil.getListFromJson(list, type);
                    activity.accountAdapter = new SmallAccountAdapter(
                            Bjkyzh_SmallAccountNumber.activity,
                            infos);
                    activity.accountListView.setAdapter(activity.accountAdapter);
                    break;
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A transport failure shows a fixed network-failure toast, and the list view keeps its
            // previous adapter.
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.activity, "网络连接失败");
        }
    }
