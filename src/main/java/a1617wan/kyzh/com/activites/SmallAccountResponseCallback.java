/*
 * Handles a string response whose parsed code field picks the action. Codes 0, 2, 3 and 4 only
 * show the returned message. Code 1 shows it and then reloads the account list for the phone given
 * at construction. Any other code, or a missing one, is ignored.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class SmallAccountResponseCallback extends StringCallback {
        final Bjkyzh_SmallAccountNumber activity;
        /**
         * Phone number passed to loadAccounts after a code-1 response.
         */
        final String phone;

        SmallAccountResponseCallback(Bjkyzh_SmallAccountNumber activity, String phone) {
            this.activity = activity;
            this.phone = phone;
        }

        @Override
        public void onResponse(String response, int id) {
            Map<String, String> maps = JsonUtil.parseJsonObject(response);
            String code = maps.get("code");
            if (code == null) {
                return;
            }
            switch (code) {
                case "0":
                case "2":
                case "3":
                case "4":
                    String message = maps.get("message");
                    ToastUtil.showShort(Bjkyzh_SmallAccountNumber.activity, message);
                    break;
                case "1":
                    message = maps.get("message");
                    ToastUtil.showShort(Bjkyzh_SmallAccountNumber.activity, message);
                    // Reloading here refreshes the list view without leaving the screen.
                    activity.loadAccounts(phone);
                    break;
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtil.showShort(Bjkyzh_SmallAccountNumber.activity, "网络连接超时");
        }
    }
