/*
 * Hosts the account login screen. It opens the local account database, prefills the last saved
 * account, and wires each control to a listener class that holds this activity. Login signs the
 * credentials with an MD5 of name, password, app id, time and key, then hands them to
 * AccountInitRequest, whose result goes to LoginResultListener. The static fields, above all
 * loginInstance, let callbacks reach the current screen. On resume it checks a flag written after
 * registration and, if the flag is set, logs in once with the stored credentials.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.api2.AccountInitRequest;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.Imei;
import a1617wan.kyzh.com.util.SoftHideKeyBoardUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

public class Bjkyzh_LoginActivity extends Bjkyzh_BaseActivity {

    EditText userEdit;
    CheckBox passwordToggle;
    TextView backText, registerText;
    EditText passwordEdit;
    ImageView popWindowImage, closeImage;
    Button loginButton;
    RelativeLayout wxLoginLayout, qqLoginLayout, touristLoginLayout, closeLayout;
    /**
     * deviceId starts as "1" and is replaced in onCreate by Imei.getImei. channel is filled by
     * TouristLoginClickListener before each tourist request.
     */
    String deviceId = "1", channel;

    /**
     * These are static, so every instance shares them and the most recently created screen
     * overwrites them.
     */
    static PopupWindow popupWindow;
    static List<AccountNumber> accountList;
    static Bjkyzh_LoginActivity loginInstance;
    static AccountDBDao accountDao;

    /**
     * prefs is the PLATFORM_NAME file that RegisterResultCallback writes the auto-login values
     * into. prefsEditor is created anew on each resume.
     */
    SharedPreferences prefs, defaultPrefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Ignores its argument and finishes whichever instance loginInstance points to at call time.
     */
    public static void finishLogin(Activity activity) {
        loginInstance.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so the helpers and listeners below can use the static
        // reference.
        loginInstance = this;
        setContentView(CPResourceUtil.getLayoutId(loginInstance, "bjkyzh_act_login"));
        // The dao stays open for the life of the screen and is closed in onDestroy.
        accountDao = new AccountDBDao(loginInstance);
        accountDao.openDataBase();
        accountList = accountDao.queryDataList();
        prefs = getSharedPreferences(ApiUrls.PLATFORM_NAME, Activity.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(loginInstance.getApplicationContext());

        SoftHideKeyBoardUtil.assistActivity(this);

        deviceId = Imei.getImei(loginInstance);
        initViews();
    }

    private void initViews() {
        closeImage = (ImageView) findViewById(CPResourceUtil.getId(loginInstance, "dia_login_close"));
        userEdit = (EditText) findViewById(CPResourceUtil.getId(loginInstance, "dia_login_user_edit"));
        popWindowImage = (ImageView) findViewById(CPResourceUtil.getId(loginInstance, "dia_login_popwindow"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(loginInstance, "dia_login_psd_edit"));
        passwordToggle = (CheckBox) findViewById(CPResourceUtil.getId(loginInstance, "dia_login_psd_iv"));
        loginButton = (Button) findViewById(CPResourceUtil.getId(loginInstance, "bjkyzh_btn_login"));
        registerText = (TextView) findViewById(CPResourceUtil.getId(loginInstance, "bjkyzh_iv_regist"));
        backText = (TextView) findViewById(CPResourceUtil.getId(loginInstance, "bjkyzh_iv_back"));
        wxLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginInstance, "dia_rl_wx_login"));
        qqLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginInstance, "dia_rl_qq_login"));
        touristLoginLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginInstance, "dia_rl_rd_login"));
        closeLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(loginInstance, "rl_close"));

        UtilBox.setEditTextInhibitInputSpace(userEdit);
        UtilBox.StringWatcher(userEdit);
        UtilBox.setEditTextInhibitInputSpace(passwordEdit);
        UtilBox.StringWatcher(passwordEdit);

        closeLayout.setOnClickListener(new LogoutClickListener(this));
        accountList = accountDao.queryDataList();
        //默认密码
        if (accountList != null) {
            // The last entry of the list (highest index) supplies both the user name and the
            // password that prefill the fields.
            userEdit.setText(accountList.get(accountList.size() - 1).getUser_name());
            passwordEdit.setText(accountList.get(accountList.size() - 1).getPassword());
        }
        userEdit.setOnClickListener(new DismissPopupClickListener(this));
        popWindowImage.setOnClickListener(new ShowPopupClickListener(this));
        passwordToggle.setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));
        registerText.setOnClickListener(new RegisterNavListener(this));
        backText.setOnClickListener(new RecoverPasswordListener(this));
        // Both third-party login areas share the same placeholder listener.
        wxLoginLayout.setOnClickListener(new ComingSoonClickListener(this));
        qqLoginLayout.setOnClickListener(new ComingSoonClickListener(this));
        touristLoginLayout.setOnClickListener(new TouristLoginClickListener(this));
    }

    /**
     * 账号登录
     *
     * @param userName
     * @param userPass
     */
    final void login(String userName, String userPass) {
        // Milliseconds since the epoch, sent with the request alongside the sign.
        Long time = new Date().getTime();
        // The parts are joined in this order with no separators before hashing. For example, name
        // "a" and password "b" give "ab", followed by the APPID, the millisecond time digits and
        // the LoginKey.
        String sign = UtilBox.md5(userName + userPass + Bjkyzh_InitSdk.APPID + time + Bjkyzh_InitSdk.LoginKey);
        AccountInitRequest.initAccount(loginInstance, Bjkyzh_InitSdk.APPID, userName, userPass, time, sign, deviceId, new LoginResultListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) is consumed, so back cannot dismiss the login
        // screen. Repeats and all other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that loginInstance still points to closes the shared dao. This stops
        // an older screen being destroyed from closing the dao that a newer screen opened.
        if (loginInstance == this) {
            accountDao.closeDataBase();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String user = prefs.getString("userName", "");
        String pass = prefs.getString("userPass", "");
        String flag = prefs.getString("flag", "");
        prefsEditor = prefs.edit();
        //注册成功后会写入 flag，此时自动登录
        if (!flag.equals("")) {
            login(user, pass);
            // The flag is removed right after the login call, so auto-login runs once per
            // registration. commit writes synchronously.
            prefsEditor.remove("flag");
            prefsEditor.commit();
        }
    }
}
