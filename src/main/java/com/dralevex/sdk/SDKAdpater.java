/*
 * Singleton bridge between MultiSDK and the Bjkyzh_InitSdk third-party SDK. Most methods take
 * their inputs from the beans or the channel config, call the matching Bjkyzh_InitSdk entry point,
 * and turn that SDK's callbacks into MultiSDK result calls. State is shared on the singleton: init
 * stores the activity and the channel config, and a successful login stores uid and sessionid,
 * which pay and setRoleInfo then send. So init must run first, and login must run before pay or
 * role upload.
 */
package com.dralevex.sdk;

import a1617wan.kyzh.com.callback.Bjkyzh_CancelCallBack;
import a1617wan.kyzh.com.callback.Bjkyzh_PayResultCallBack;
import a1617wan.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.listener.Bjkyzh_CancellationCallBack;
import a1617wan.kyzh.com.listener.IBtn_CloseListener;
import a1617wan.kyzh.com.listener.SetLoginListener;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注意：请把加入的第三方sdk依照以下示例加入，并修改相应的方法。
 * @modify 此为demo基本入口类，请参考此类修改，或实现除了IChannel以外其他需要实现的接口
 */

public class SDKAdpater {
    /**
     * Created lazily by getInstance on first use, so every caller shares the same config and login
     * state.
     */
    private static SDKAdpater adapter;
    Activity mContext;
    public String tag = "MultiSDK";//日志输入Tag

    /**
     * Set only in init. Login, pay and setRoleInfo read appid, login_key and gamename from it.
     */
    private ChannelConfigInfo configInfo;

    /**
     * Written only by the login success callback. Before the first successful login both are null,
     * and pay and setRoleInfo send uid as it stands.
     */
    public String uid,sessionid;

    public static SDKAdpater getInstance() {
        if (adapter == null) {
            adapter = new SDKAdpater();
        }
        return adapter;
    }

    /**
     * Turns off MultiSDK's own exit dialog, loads the channel config and starts the third-party
     * SDK. It then reports init success right away, without waiting for any callback from
     * Bjkyzh_InitSdk.
     */
    public void init(Activity activity) {
        Log.i(tag, "外部调用初始化====");
        mContext=activity;
        MultiSDK.getInstance().setIsSupportExitDialog(false);

        configInfo=SDKUtils.getChannelConfigInfo(activity);

        Bjkyzh_InitSdk.getInstance().initSDKDemo(activity);
        MultiSDK.getInstance().onInitSuccess();
    }


    public void login(final Activity activity) {
        // Passes the appid and login_key from the channel config, plus three listeners: login
        // result, dialog close, and cancellation. Both cancellation callbacks only log.
        Log.i(tag, "外部调用登录====");

        //启动第三方登陆
        Bjkyzh_InitSdk.getInstance().initSDk(activity, configInfo.getString("appid"), configInfo.getString("login_key"), new SetLoginListener() {

            @Override
            public void setLoginSuccess(String uid, String sessionid) {
                // Stores uid and sessionid on the singleton for later pay and role calls, then
                // hands both to sdkLogin under the keys uid and sessionid.
                Map<String,String> map=new HashMap<String, String>();
                SDKAdpater.this.uid=uid;
                SDKAdpater.this.sessionid=sessionid;
                map.put("uid", uid);
                map.put("sessionid", SDKAdpater.this.sessionid);
                // mContext is the activity saved by init, not the activity passed to login.
                sdkLogin(map,mContext);
            }

            @Override
            public void setLoginError(String str) {
                Log.i(tag, "登录失败：" + str);
                MultiSDK.getInstance().onLoginFailed(str);
            }
        }, new IBtn_CloseListener() {

            @Override
            public void dialogDis(String str) {
                // Closing the login dialog ends the login: MultiSDK hears of it as a failure.
                Log.i(tag, str);
                MultiSDK.getInstance().onLoginFailed(str);
            }
        }, new Bjkyzh_CancellationCallBack() {

            @Override
            public void cancellation(String str) {
                //注銷回調回傳資訊
                Log.i(tag, "取消登录成功：" + str);

            }

            @Override
            public void cancellationError(String str) {
                //注銷回調回傳資訊
                Log.i(tag, "取消登录失败:" + str);

            }
        });

    }


    /**
     * Maps OrderInfo onto the SDK's pay call. getOrderId is the order id sent, getMoney the amount
     * and getExtString the extra info, and the uid from the last login names the user.
     */
    public void pay(final OrderInfo orderInfo, Activity activity) {
        final String cporderid=orderInfo.getOrderId();
        String serverid=orderInfo.getServerId();
        String charid=orderInfo.getRoleId();
        String pay_money=orderInfo.getMoney();
        final String extinfo=orderInfo.getExtString();
        //启动支付
        Bjkyzh_InitSdk.getInstance().startPayActivity(activity, configInfo.getString("appid"), cporderid, serverid,charid,pay_money,uid, extinfo,new Bjkyzh_PayResultCallBack() {

            @Override
            public void paySuccess(String str) {
                //支付完成回传
                Log.i(tag, "支付成功："+str);
                // Success reports getOrderId first, then getCpOrderId, then the extra info. The
                // failure, cancel and missing-order paths report only getCpOrderId.
                MultiSDK.getInstance().onPaySuccess(cporderid,orderInfo.getCpOrderId(),extinfo);
            }

            @Override
            public void payError(String str) {
                //支付错误同步回传此接口
                Log.i(tag, "支付失败："+str);
                MultiSDK.getInstance().onPayFailed(orderInfo.getCpOrderId(), str);
            }

            // payNotConfigured raises nothing to MultiSDK, so the caller gets no result for it.
            @Override
            public void payNotConfigured(String error) {

            }

            @Override
            public void payCancel(String str) {
                //支付取消回调
                Log.i(tag, "支付取消："+str);
                MultiSDK.getInstance().onPayCancel(orderInfo.getCpOrderId());
            }

            @Override
            public void payNoOldId(String error) {
                //订单不存在
                Log.i(tag, "支付失败："+error);
                // A missing order reaches MultiSDK as an ordinary pay failure, carrying the SDK's
                // message.
                MultiSDK.getInstance().onPayFailed(orderInfo.getCpOrderId(), error);
            }
        });

    }

    /**
     * type is not read. Each upload takes the game name, appid and login_key from the channel
     * config and the rest from roleInfo, and getFightValue is sent as the power value.
     */
    public void setRoleInfo(RoleInfo roleInfo, int type,Activity activity){
        final String role_name=roleInfo.getRoleName();
        String charid=roleInfo.getRoleId();
        String game=configInfo.getString("gamename");
        String serverid = roleInfo.getServerId();
        String level=roleInfo.getRoleLevel();
        String servername=roleInfo.getServerName();
        String power=roleInfo.getFightValue();
        Bjkyzh_InitSdk.getInstance().pushRoles(activity, uid, role_name, charid, configInfo.getString("appid"), game, serverid, level, servername, configInfo.getString("login_key"),power, new Bjkyzh_PostRolesCallBack() {

            @Override
            public void postSuccess(String str) {
                //返回上传信息
                Log.i(tag, "角色上传成功！");
                Log.i(tag, "角色名称："+role_name);
                MultiSDK.getInstance().onSetRoleInfoSuccess();
            }

            @Override
            public void postError(String str) {
                Log.i(tag, "角色上传失败！");
                MultiSDK.getInstance().onSetRoleInfoFailed(str);
            }
        });
    }

    /**
     * Opens the SDK's cancellation flow. Its callbacks alone decide whether MultiSDK hears logout
     * success or failure, and uid and sessionid stay as they were.
     */
    public void logout(Activity activity) {
        Log.i(tag, "外部调用登出====");
        Bjkyzh_InitSdk.getInstance().StartCancellationActivit(activity, new Bjkyzh_CancellationCallBack() {

            @Override
            public void cancellationError(String str) {
                Log.i(tag, "注销失败："+str);

                MultiSDK.getInstance().onLogoutFailed(str);
            }

            @Override
            public void cancellation(String str) {
                Log.i(tag, "注销成功："+str);

                MultiSDK.getInstance().onLogoutSuccess();
            }
        });
    }


    /**
     * Both float window methods call static methods on Bjkyzh_InitSdk and ignore the activity
     * argument.
     */
    public void showFloatWindow(Activity activity) {
        Bjkyzh_InitSdk.showFloatingView();
    }

    public void hideFloatWindow(Activity activity) {
        Bjkyzh_InitSdk.hideFloatingView();
    }

    /**
     * Hands exit to the SDK's setLogOut. cancelError carries no message, so a fixed text is passed
     * to onExitFailed.
     */
    public void exit(Activity activity) {
        Log.i(tag, "调用退出接口====");
        Bjkyzh_InitSdk.getInstance().setLogOut(activity, new Bjkyzh_CancelCallBack() {

            @Override
            public void cancelSuccess() {
                //退出游戏成功
                Log.i(tag, "退出游戏成功!");
                MultiSDK.getInstance().onExitSuccess();
            }

            @Override
            public void cancelError() {
                //退出游戏失败
                Log.i(tag, "退出游戏失败!");
                MultiSDK.getInstance().onExitFailed("退出游戏失败!");
            }
        });
    }

    /**
     * Sends the login map on to MultiSdkChannel. Only the success path is handled here, and it
     * casts the result to UserInfo for onLoginSuccess.
     */
    private void sdkLogin(Map<String,String> map,Activity activity){
        MultiSdkChannel.getInstance().sdkLogin(map, activity, new IApiCallback() {
            @Override
            public void doSucess(Object result) {
                MultiSDK.getInstance().onLoginSuccess((UserInfo) result);
            }
        });
    }


    /**
     * Builds a fixed result without asking the third-party SDK: age 0, empty ext, not real-named,
     * and resumeGame true.
     */
    public void fcm(IFcmCallback callback, Activity activity){
        //自行判断用户是否实名制

        FcmInfo result=new FcmInfo();
        result.setAge(0);
        result.setExt("");
        //判断是否已经实名
        result.setRealName(false);
        result.setResumeGame(true);
        // The uid comes from MultiSDK's stored user info, not from the uid field here. onSuccess
        // is called before fcm returns.
        result.setUid(MultiSDK.getInstance().getUserInfo().getUid());
        callback.onSuccess(result);
    }

    protected void extendFunction(Activity activity, int functionCode, Object data, Object callback) {
        // Every function code gives the same unsupported toast.
        Toast.makeText(activity, "不支持该功能", Toast.LENGTH_SHORT).show();
    }
}
