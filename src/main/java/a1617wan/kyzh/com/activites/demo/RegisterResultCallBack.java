package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.callback.Bjkyzh_UserRegisterCallBack;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.SharedPreferences;

import java.util.Date;

class RegisterResultCallBack implements Bjkyzh_UserRegisterCallBack {
    final RegisterClickListener2 parentListener;
    final String password;

    RegisterResultCallBack(RegisterClickListener2 parentListener, String password) {
        this.parentListener = parentListener;
        this.password = password;
    }

    @Override
    public void registerError(String str) {

    }

    @Override
    public void registerSuccess(String str, String strcode) {
        ToastUtil.showShort(parentListener.activity.activity, "注册成功");
        Long tim = new Date().getTime();
        String sign = str + strcode + Bjkyzh_InitSdk.APPID + tim + Bjkyzh_InitSdk.LoginKey;

        // The signature is computed but not used
        UtilBox.md5(sign);
        SharedPreferences shared = parentListener.activity.getSharedPreferences(ApiUrls.PLATFORM_NAME, parentListener.activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("userName", str);
        editor.putString("userPass", password);
        editor.putString("flag", "userR");
        editor.commit();

        parentListener.activity.finish();
    }
}
