/*
 * Runs the account-name registration screen. It starts and binds the floating view service, finds
 * its views by resource name, and attaches listener classes that read the screen's package-private
 * fields. RegisterClickListener handles the registration itself, the agreement checkbox gates the
 * register button, and two toggles switch the password fields' input types. onDestroy unbinds the
 * connection bound in onCreate.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.Imei;
import a1617wan.kyzh.com.util.SoftHideKeyBoardUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Bjkyzh_UserRegisterActivity extends Bjkyzh_BaseActivity {

    /**
     * A self reference that the listener classes use as their Context.
     */
    Bjkyzh_UserRegisterActivity activity;
    EditText userNameEdit, passwordEdit, rePasswordEdit;
    CheckBox agreementCheck;
    TextView toPhoneRegisterText, agreementText;
    Button registerButton;
    CheckBox passwordToggle, rePasswordToggle;
    /**
     * imei is read in onCreate and sent with the registration. channel is filled by
     * RegisterClickListener just before the request.
     */
    String imei, channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzn_act_user_register"));
        imei = Imei.getImei(activity);

        // 忽略键盘遮挡问题
        SoftHideKeyBoardUtil.assistActivity(this);
        // Keeps the keyboard hidden on entry and resizes the window when the keyboard shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The service is both started and bound with the shared Bjkyzh_InitSdk connection. A
        // failure is logged and rethrown.
        try {
            Intent intent = new Intent(activity, FloatViewService.class);
            activity.startService(intent);
            activity.bindService(intent, Bjkyzh_InitSdk.mServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        initViews();
    }

    private void initViews() {
        // The close control is a layout and is held only in a local variable, since only its
        // listener needs it.
        RelativeLayout closeButton = (RelativeLayout) findViewById(CPResourceUtil.getId(activity,"user_reg_close"));
        userNameEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"user_name"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"register_passwodrd"));
        rePasswordEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"register_re_password"));
        agreementCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity,"bjkyzh_cb"));
        agreementText = (TextView) findViewById(CPResourceUtil.getId(activity,"text_xy"));
        registerButton = (Button) findViewById(CPResourceUtil.getId(activity,"bjkyzh_btn_register"));
        toPhoneRegisterText = (TextView) findViewById(CPResourceUtil.getId(activity,"to_phoneRegister"));
        passwordToggle = (CheckBox) findViewById(CPResourceUtil.getId(activity,"checked_password"));
        rePasswordToggle = (CheckBox) findViewById(CPResourceUtil.getId(activity,"re_checked_password"));

        closeButton.setOnClickListener(new UserRegisterCloseListener(this));
        passwordToggle.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        rePasswordToggle.setOnCheckedChangeListener(new RePasswordVisibilityListener(this));

        registerButton.setOnClickListener(new RegisterClickListener(this));
        toPhoneRegisterText.setOnClickListener(new PhoneRegisterSwitchListener(this));
        // From here on, each change of the box enables or disables the register button.
        agreementCheck.setOnCheckedChangeListener(new AgreementCheckListener(this));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate.
        unbindService(Bjkyzh_InitSdk.mServiceConnection);
    }
}
