/*
 * Handles the server's reply to the post made by AccountInitRequest.initAccount. On code "1" it
 * parses the nested data JSON. It then writes the returned uid and username into the preferences
 * that initAccount stored in AccountInitRequest.preferences, records the submitted credentials
 * with that uid in the account database, and reports success. Every other code reports the server
 * message as an error, with a toast of the data text for codes "0" to "4". initAccount must run
 * first so the static preferences field is set.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.listener.Bjkyzh_AccountInitializationListener;
import a1617wan.kyzh.com.util.JsonUtil;
import a1617wan.kyzh.com.util.ToastUtil;

import android.content.Context;
import android.content.SharedPreferences;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

final class AccountInitCallback extends StringCallback {
    final Context context;
    final Bjkyzh_AccountInitializationListener listener;
    /**
     * The credentials the caller submitted, kept so the success branch can store them next to the
     * uid the server returns.
     */
    final String userName;
    final String password;

    AccountInitCallback(Context context, Bjkyzh_AccountInitializationListener listener, String userName, String password) {
        this.context = context;
        this.listener = listener;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showShort(context, "请检查网络！");
        listener.Error(e.getMessage());

    }

    @Override
    public void onResponse(String response, int i) {
        Map<String, String> jsonObject = JsonUtil.parseJsonObject(response);
        String code = jsonObject.get("code");
        String message = jsonObject.get("message");
        String data = jsonObject.get("data");

        // The database is opened before the branch and closed after it on every path, though only
        // the code "1" branch writes to it.
        AccountDBDao dao = new AccountDBDao(context);
        dao.openDataBase();
        if ("1".equals(code)) {
            Map<String, String> dataObject = JsonUtil.parseJsonObject(data);
            String uid = dataObject.get("uid");
            String username = dataObject.get("username");
            SharedPreferences.Editor editor = AccountInitRequest.preferences.edit();
            editor.remove(ApiUrls.UID_KEY);
            editor.remove(ApiUrls.USERNAME_KEY);
            editor.putString(ApiUrls.UID_KEY, uid);
            editor.putString(ApiUrls.USERNAME_KEY, username);
            // The stored row uses the submitted userName, not the username the server sent back.
            dao.saveData(uid, new AccountNumber(userName, password, uid));
            editor.commit();
            listener.Success(uid, username);
        } else if ("0".equals(code)) {
            ToastUtil.showShort(context, data);
            listener.Error(message);
        } else if ("2".equals(code) || "3".equals(code) || "4".equals(code)) {
            ToastUtil.showShort(context, data);
            listener.Error(message);
        } else {
            listener.Error(message);
        }
        dao.closeDataBase();
    }
}
