/*
 * Handles the reply to the account-name registration. On success it saves the new name and
 * password, together with a "userR" flag, in the PLATFORM_NAME preferences and then closes the
 * registration screen. The login screen reads that flag in onResume, logs in once with the saved
 * values, and removes it. Errors are received but nothing is done with them.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

class RegisterResultCallback implements Bjkyzh_UserRegisterCallBack {

    final RegisterClickListener clickListener;

    RegisterResultCallback(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void registerError(String message) {
    }

    public void registerSuccess(String userName, String userPass) {
        Long time = (new Date()).getTime();
        UtilBox.md5(userName + userPass + Bjkyzh_InitSdk.APPID + time + Bjkyzh_InitSdk.LoginKey);
        // Uses the same file name and mode as the login screen's prefs, which is what links the
        // two screens.
        SharedPreferences prefs = this.clickListener.activity.getSharedPreferences(ApiUrls.PLATFORM_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userName", userName);
        editor.putString("userPass", userPass);
        editor.putString("flag", "userR");
        // commit writes synchronously, so the values are stored before finish is called.
        editor.commit();
        this.clickListener.activity.finish();
    }
}
