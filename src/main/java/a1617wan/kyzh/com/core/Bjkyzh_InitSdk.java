/*
 * Acts as the SDK's static entry point: each public method stores the caller's callback in a
 * static field and then starts an SDK screen, and those callbacks are read back later through the
 * getters. initSDKDemo must run first, because it stores the Activity and SharedPreferences that
 * requestAlertWindowPermission and onResume rely on. The float ball reference is set only when
 * mServiceConnection reports a bound FloatViewService. onResume shows the ball only when a saved
 * UID exists, and onPause hides it. All state is static, so a second call to any entry method
 * replaces the callback stored by the first.
 */
package a1617wan.kyzh.com.core;

import a1617wan.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import a1617wan.kyzh.com.activites.Bjkyzh_LogOutActivity;
import a1617wan.kyzh.com.activites.H5Pay_Activity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_PhoneRegisterActivity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_UserRegisterActivity;
import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.api2.PostRolesRequest;
import a1617wan.kyzh.com.callback.Bjkyzh_CancelCallBack;
import a1617wan.kyzh.com.callback.Bjkyzh_LoginfailedCallBack;
import a1617wan.kyzh.com.callback.Bjkyzh_PayResultCallBack;
import a1617wan.kyzh.com.callback.Bjkyzh_PostRolesCallBack;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.listener.Bjkyzh_CancellationCallBack;
import a1617wan.kyzh.com.listener.IBtn_CloseListener;
import a1617wan.kyzh.com.listener.RegisterCallBack;
import a1617wan.kyzh.com.listener.SetLoginListener;
import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

/**
 * 提供给外部的初始化类。
 */
public class Bjkyzh_InitSdk {
    /*登录的 回掉接口*/
    private static SetLoginListener mLoginListener;
    /*登录失败的回调接口*/
    private static Bjkyzh_LoginfailedCallBack mloginFailedCallBack;
    /*注销的回调接口*/
    private static Bjkyzh_CancellationCallBack mCancellationCallBack;
    /*注册回掉接口*/
    private static RegisterCallBack mRegister;
    /*上报数据的回调接口*/
    private static Bjkyzh_PostRolesCallBack mPostRolesCallBack;

    /**
     * Created anew inside LoginFailed on each call and used only there to wipe stored accounts.
     */
    private static AccountDBDao db;

    /**
     * Holds the listener stored by the last LoginFailed call; it is null before that method has
     * run.
     */
    public static Bjkyzh_LoginfailedCallBack getMloginFailedCallBack() {
        return mloginFailedCallBack;
    }

    /**
     * Stored by both initSDk and StartCancellationActivit; whichever ran last wins.
     */
    public static Bjkyzh_CancellationCallBack getmBjkyzh_cancelCallBack() {
        return mCancellationCallBack;
    }

    /**
     * The relay callback in pushRoles reads this at response time, so a newer pushRoles call
     * redirects results still pending from an earlier one.
     */
    public static Bjkyzh_PostRolesCallBack getmPostRolesCallBack() {
        return mPostRolesCallBack;
    }

    /**
     * Refreshed from preferences on each onResume and used to decide whether the float ball is
     * shown.
     */
    private String uid;

    /**
     * The JVM initialises the nested class on the first getInstance call, which gives lazy,
     * thread-safe creation without locking.
     */
    private static class Holder {
        private static final Bjkyzh_InitSdk INSTANCE = new Bjkyzh_InitSdk();
    }

    /*充值成功的回掉函数*/
    private static Bjkyzh_PayResultCallBack mPayCallBack;


    /*悬浮球的引用*/
    public static FloatViewService mFloatViewService;
    /**
     * Set only by initSDKDemo; onResume dereferences it directly, so that method must be called
     * before onResume.
     */
    private static SharedPreferences sp;
    public static String AUTHOR = "1";
    private static String Author_url;
    /**
     * APPID and LoginKey are filled by initSDk and stay empty until it runs.
     */
    public static String APPID;
    public static String LoginKey;
    /*上下文引用*/
    private static Activity context;

    /*显示悬浮球*/
    public static void showFloatingView() {
        // The reference is null until the service connection fires, so calls made before binding
        // do nothing.
        if (mFloatViewService != null) {
            Log.e("meeee","meeee");
            mFloatViewService.showFloat();
        }
    }

    /*隐藏悬浮球*/
    public static void hideFloatingView() {
        if (mFloatViewService != null) {
            mFloatViewService.hideFloat();
        }
    }

    /**
     * 检查并获取悬浮窗权限的方法
     */
    public static int REQUEST_CODE = 10086;

    /**
     * Below API 23 the overlay permission is granted at install time, so the check is skipped
     * there; it uses the static context, so initSDKDemo must have run.
     */
    public static void requestAlertWindowPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("应用程序需要获取悬浮窗权限,无此权限程序不能运行!");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The package URI opens the settings page for this app rather than the
                        // general overlay list.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // The result comes back to the stored Activity's onActivityResult with
                        // REQUEST_CODE (10086).
                        context.startActivityForResult(intent, REQUEST_CODE);
                    }
                });
                // Since the dialog cannot be dismissed, the user's only way out is the settings
                // button.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /*服务的连接对象*/
    public static final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Called when the connection with the service has been established;
            // the binder gives direct access to the float view service.
            mFloatViewService = ((FloatViewService.FloatViewServiceBinder) service).getService();
        }

        public void onServiceDisconnected(ComponentName className) {
            // Called when the connection with the service has been lost.
            mFloatViewService = null;//客户端 取消连接
        }
    };

    public static Bjkyzh_InitSdk getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 注册成功后的 回掉函数
     */
    public RegisterCallBack getmRegister() {
        return mRegister;
    }

    /*获取登录的回调*/
    public SetLoginListener getmLoginListener() {
        return mLoginListener;
    }


    private static IBtn_CloseListener mIBtn_closeListener;

    /*获取登录浮层 关闭按钮的回调*/
    public IBtn_CloseListener getmIBtn_closeListener() {
        return mIBtn_closeListener;
    }

    /*获取充值成功回掉函数的引用*/
    public Bjkyzh_PayResultCallBack getmPayCallBack() {
        return mPayCallBack;
    }

    /**
     * 初始化SDK,保存回调并打开登录界面
     */
    public void initSDk(Activity activity, String appId, String loginKey,
                        SetLoginListener listener,
                        IBtn_CloseListener closeListener,
                        Bjkyzh_CancellationCallBack mCancelListener) {


        // Public statics, so every other component sees the latest appId and key.
        APPID = appId;
        LoginKey = loginKey;


        /**初始化 接口回掉对象*/
        mLoginListener = listener;
        mIBtn_closeListener = closeListener;
        /*登出*/
        mCancellationCallBack = mCancelListener;
        // Every callback is stored before the login screen is started.
        Intent intent = new Intent(activity, Bjkyzh_LoginActivity.class);
        activity.startActivity(intent);
    }


    /*上报数据*/
    public void pushRoles(Activity context, String appId, String serverId, String user_id, String role_Id, String role_name,
                          String role_level, String game, String server_name, String key,
                          String extinfo, Bjkyzh_PostRolesCallBack mPostRolesCallBack) {


        // The field is static, so this assignment is shared by every caller, not kept per
        // instance.
        this.mPostRolesCallBack = mPostRolesCallBack;
        // The signature is md5 over appId, user_id and key joined with no separator; for example,
        // appId "10", user "7" and key "k" are hashed as "107k".
        PostRolesRequest.requestPostRoles(context, appId, serverId, user_id, role_Id, role_name, role_level, game, server_name,
                UtilBox.md5(appId + user_id + key), extinfo, new Bjkyzh_PostRolesCallBack() {
                    @Override
                    public void postSuccess(String s) {
                        getInstance().getmPostRolesCallBack().postSuccess(s);
                    }

                    @Override
                    public void postError(String s) {
                        getInstance().getmPostRolesCallBack().postError(s);
                    }
                });
    }

    /*调用注册界面*/
    public void Start_UserRegisterActivity(Context context, SetLoginListener mLoginListener) {
        // This writes the same static listener that initSDk sets, replacing it.
        this.mLoginListener = mLoginListener;
        Intent intent = new Intent(context, Bjkyzh_UserRegisterActivity.class);
        context.startActivity(intent);
    }

    /*调用注销界面*/
    public void StartCancellationActivit(Context context, Bjkyzh_CancellationCallBack mCancelListener) {
        mCancellationCallBack = mCancelListener;
        context.startActivity(new Intent(context, Bjkyzh_CancellationActivitty.class));
    }

    private static Bjkyzh_CancelCallBack mBjkyzh_cancelCallBack;

    /*退出登录的回调*/
    public Bjkyzh_CancelCallBack getBjkyzh_cancelCallBack() {
        return mBjkyzh_cancelCallBack;
    }

    /*调用退出登录界面*/
    public void setLogOut(Activity activity, Bjkyzh_CancelCallBack ll) {
        mBjkyzh_cancelCallBack = ll;
        activity.startActivity(new Intent(activity, Bjkyzh_LogOutActivity.class));
    }

    /*调用充值界面*/
    public void startPayActivity(Context context, String appid, String cporderid,
                                 String serverid, String charid, String money,
                                 String user_id, String extinfo, Bjkyzh_PayResultCallBack callBack) {
        mPayCallBack = callBack;
        // Order data is passed as string extras under these fixed keys for the pay screen to read.
        Intent i = new Intent(context, H5Pay_Activity.class);
        i.putExtra("money", money);
        i.putExtra("user_id", user_id);
        i.putExtra("cporderid", cporderid);
        i.putExtra("appid", appid);
        i.putExtra("serverid", serverid);
        i.putExtra("charid", charid);
        i.putExtra("extinfo", extinfo);

        context.startActivity(i);

    }

    //登录失败:清空本地账户并注销
    public void LoginFailed(Activity context, Bjkyzh_LoginfailedCallBack loginfailedCallBack) {
        // The callback is stored first because the last line reads it back through the getter.
        mloginFailedCallBack = loginfailedCallBack;
        // The whole user_info table is cleared, so every saved account is removed, not only the
        // current one.
        db = new AccountDBDao(context);
        db.openDataBase();
        db.deleteAllData();
        db.closeDataBase();
        Bjkyzh_LoginActivity.finishLogin(context);
        // The steps are: wipe accounts, close login, hide the ball, then report the failure.
        hideFloatingView();
        Bjkyzh_InitSdk.getInstance().getMloginFailedCallBack().loginFailed("登录失败,注销账户");
    }

    public void destroy(Activity activity) {
        // Any exception is swallowed; unbindService, for instance, throws IllegalArgumentException
        // when the connection was never bound.
        try {
            Intent it = new Intent(activity, FloatViewService.class);
            activity.stopService(it);
            activity.unbindService(mServiceConnection);
        } catch (Exception e) {

        }
    }

    /*保存上下文并检查悬浮窗权限*/
    public void initSDKDemo(Activity context) {


        // This assigns the static context used by requestAlertWindowPermission.
        this.context = context;
        sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        requestAlertWindowPermission();
    }

    public void onPause() {
        hideFloatingView();
    }

    public void onResume() {
        // The empty default means a missing UID key leaves the ball hidden.
        uid = sp.getString(ApiUrls.UID_KEY, "");
        Log.e("uid======", uid);
        if (!"".equals(uid)) {
            showFloatingView();
        }

    }

    /**
     * Same as Start_UserRegisterActivity, but it opens the phone registration screen.
     */
    public void start_registActivity(Context context, SetLoginListener mLoginListener) {
        this.mLoginListener = mLoginListener;
        Intent intent = new Intent(context, Bjkyzh_PhoneRegisterActivity.class);
        context.startActivity(intent);
    }


}
