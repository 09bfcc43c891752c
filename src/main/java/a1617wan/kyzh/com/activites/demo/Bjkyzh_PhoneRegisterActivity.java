/*
 * Runs the phone-number registration screen. It starts and binds the floating view service, looks
 * up its views by resource name, and attaches a listener class to each control, each listener
 * holding this activity. An inner 60-second timer drives the verification code button: it shows
 * the remaining seconds and keeps the button unclickable until the countdown ends. onDestroy
 * cancels that timer and unbinds the connection that onCreate bound, so the two methods must stay
 * paired.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.Imei;
import a1617wan.kyzh.com.util.SoftHideKeyBoardUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Bjkyzh_PhoneRegisterActivity extends Bjkyzh_BaseActivity {

    /**
     * A self reference used as the Context for resource lookups and service calls, and read by the
     * listener classes.
     */
    Bjkyzh_PhoneRegisterActivity activity;
    ImageView backImage;
    EditText userEdit, codeEdit, passwordEdit;
    Button codeButton, registerButton;
    TextView changeToUserText, agreementText;
    String phone;
    String code;
    String smsSessionId, channel;
    CheckBox agreementCheck;
    CheckBox passwordToggle;
    /**
     * Created in initViews, and it must exist before onDestroy runs, because onDestroy cancels it.
     */
    SmsCountDownTimer countDownTimer;
    String deviceImei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_act_phone_register"));
        // 忽略键盘遮挡问题
        SoftHideKeyBoardUtil.assistActivity(this);
        // STATE_HIDDEN keeps the keyboard closed when the screen opens, and ADJUST_RESIZE shrinks
        // the window when the keyboard appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        deviceImei = Imei.getImei(activity);

        // The service is both started and bound through the shared Bjkyzh_InitSdk connection, so
        // it keeps running after the unbind in onDestroy until it is stopped.
        try {
            Intent intent = new Intent(getApplicationContext(), FloatViewService.class);
            activity.startService(intent);
            activity.bindService(intent, Bjkyzh_InitSdk.mServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is logged and then rethrown, so a failure here still aborts onCreate.
            throw e;
        }

        initViews();
    }

    private void initViews() {
        backImage = (ImageView) findViewById(CPResourceUtil.getId(activity, "phone_reg_back"));
        userEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_user"));
        codeEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_reCode"));
        codeButton = (Button) findViewById(CPResourceUtil.getId(activity,"phone_reg_phoneCode"));
        passwordEdit = (EditText) findViewById(CPResourceUtil.getId(activity,"phone_reg_password"));
        passwordToggle = (CheckBox) findViewById(CPResourceUtil.getId(activity,"phone_reg_psd_iv"));
        agreementCheck = (CheckBox) findViewById(CPResourceUtil.getId(activity,"bjkyzh_cb"));
        agreementText = (TextView) findViewById(CPResourceUtil.getId(activity,"phone_reg_yhxy"));
        registerButton = (Button) findViewById(CPResourceUtil.getId(activity,"bjkyzh_btn_register"));
        changeToUserText = (TextView) findViewById(CPResourceUtil.getId(activity,"bjkyzh_act_phone_register_change_userRegister"));
        // 60 000 ms in total, ticking every 1 000 ms.
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
        backImage.setOnClickListener(new FinishClickListener(this));
        agreementCheck.setOnCheckedChangeListener(new PhoneRegisterAgreementListener(this));
        codeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
        passwordToggle.setOnCheckedChangeListener(new RegisterPasswordVisibilityListener(this));

        UtilBox.setEditTextInhibitInputSpace(userEdit);
        UtilBox.StringWatcher(userEdit);
        UtilBox.setEditTextInhibitInputSpace(codeEdit);
        UtilBox.StringWatcher(codeEdit);
        UtilBox.setEditTextInhibitInputSpace(passwordEdit);
        UtilBox.StringWatcher(passwordEdit);

        registerButton.setOnClickListener(new PhoneRegisterClickListener(this));
        changeToUserText.setOnClickListener(new GoToUserRegisterListener(this));
        agreementText.setOnClickListener(new OpenAgreementListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so that no tick touches codeButton after the screen is gone.
        countDownTimer.cancel();
        // Unbinds the connection bound in onCreate. This relies on onCreate having reached the
        // bind call.
        unbindService(Bjkyzh_InitSdk.mServiceConnection);
    }

    //计时器
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again for a new code request.
            codeButton.setText("验证码");
            codeButton.setClickable(true);
            codeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            codeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
            codeButton.setClickable(false);
            // Integer division truncates: 59 999 ms remaining shows "(59)", and 1 500 ms shows
            // "(1)".
            codeButton.setText("(" + millisUntilFinished / 1000 + ")");
        }
    }
}
