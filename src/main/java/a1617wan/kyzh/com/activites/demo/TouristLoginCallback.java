/*
 * The middle step of the tourist login. When the tourist request returns a user name and password,
 * it signs them the same way as an account login and sends them to AccountInitRequest, whose
 * result goes to SmallAccountListener. An error message is shown as a toast.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api2.AccountInitRequest;
import a1617wan.kyzh.com.callback.Bjkyzh_TouristLoginCallBack;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ToastUtil;
import a1617wan.kyzh.com.util.UtilBox;

import java.util.Date;

class TouristLoginCallback implements Bjkyzh_TouristLoginCallBack {

    final TouristLoginClickListener clickListener;

    TouristLoginCallback(TouristLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void LoginError(String message) {
        ToastUtil.showShort(Bjkyzh_LoginActivity.loginInstance, message);
    }

    public void LoginSuccess(String userName, String userPass) {
        Long time = (new Date()).getTime();
        // Same order as Bjkyzh_LoginActivity.login: name, password, APPID, millisecond time and
        // LoginKey, joined without separators and hashed with MD5.
        String sign = UtilBox.md5(userName + userPass + Bjkyzh_InitSdk.APPID + time + Bjkyzh_InitSdk.LoginKey);
        // The device id comes from the login screen that started the tourist flow.
        AccountInitRequest.initAccount(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_InitSdk.APPID, userName, userPass, time, sign, this.clickListener.activity.deviceId, new SmallAccountListener(this));
    }
}
