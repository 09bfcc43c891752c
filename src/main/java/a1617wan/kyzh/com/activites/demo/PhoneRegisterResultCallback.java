/*
 * Handles the server's answer to a phone registration. On success it shows a toast, saves the
 * account to the platform's private preferences with flag "userR", and finishes the register
 * screen; the error path does nothing.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

class PhoneRegisterResultCallback implements Bjkyzh_UserRegisterCallBack {
    final PhoneRegisterClickListener parentListener;
    /**
     * The password as typed on the form, captured by PhoneRegisterClickListener; this is what gets
     * saved, not the userPass argument the server returns.
     */
    final String password;

    PhoneRegisterResultCallback(PhoneRegisterClickListener parentListener, String password) {
        this.parentListener = parentListener;
        this.password = password;
    }

    @Override
    public void registerError(String message) {

    }

    @Override
    public void registerSuccess(String userName, String userPass) {
        ToastUtil.showShort(parentListener.activity.activity, "注册成功");
        Long time = new Date().getTime();
        // Concatenation order is user name, password, app id, millisecond time, login key; e.g.
        // user "a", pass "b", time 1000 gives "ab" + APPID + "1000" + LoginKey.
        String sign = userName + userPass + Bjkyzh_InitSdk.APPID + time + Bjkyzh_InitSdk.LoginKey;

        // The signature is computed but not used
        UtilBox.md5(sign);
        SharedPreferences shared = parentListener.activity.getSharedPreferences(ApiUrls.PLATFORM_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("userName", userName);
        editor.putString("userPass", password);
        editor.putString("flag", "userR");
        // commit() writes synchronously, so the values are stored before finish() closes the
        // screen.
        editor.commit();

        parentListener.activity.finish();
    }
}
