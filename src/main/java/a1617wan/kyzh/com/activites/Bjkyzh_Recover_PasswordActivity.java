/*
 * Takes a user through resetting a forgotten password in steps, tracked by step, with four step
 * icons and labels and three input areas. checkUserName sends a GET with the user name,
 * sendSmsCode posts a phone number for an SMS code, and resetPassword posts the account, code and
 * new password. Each reply goes to a callback in this package that holds the activity. The next
 * and resend buttons are handed to listeners with the same activity. ResendCodeTimer keeps the
 * resend button unclickable while its 60-second countdown runs.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

public class Bjkyzh_Recover_PasswordActivity extends Bjkyzh_BaseActivity {
    /**
     * Static, so it holds the most recently created instance; onCreate assigns it before any
     * resource lookup.
     */
    static Context context;
    String phoneCode;
    /**
     * Starts at the first of the four steps.
     */
    int step = 1;
    ImageView backButton, step1Icon, step2Icon, step3Icon, step4Icon;
    TextView step1Text, step2Text, step3Text, step4Text;
    EditText userNameInput, phoneInput, codeInput, newPasswordInput, reNewPasswordInput;
    Button resendCodeButton, nextButton;
    RelativeLayout userNameLayout, phoneLayout, passwordLayout;
    String userName, verifyCode, code, password, newPassword, rePassword;
    TextView titleText;
    RelativeLayout titleBackLayout;
    ResendCodeTimer resendTimer;
    /**
     * Starts false and is the value checkUserName hands back.
     */
    boolean isSuccess = false;

    /**
     * An inner class, so it reaches resendCodeButton on the enclosing activity, and that button
     * must be bound before the first tick.
     */
    class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label, the clickability and the lighter background once the countdown
            // ends.
            resendCodeButton.setText("重新获取验证码");
            resendCodeButton.setClickable(true);
            resendCodeButton.setBackgroundColor(Color.parseColor("#e1e1e1"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            resendCodeButton.setBackgroundColor(Color.parseColor("#B6B6D8"));
            resendCodeButton.setClickable(false);
            // Integer division floors the seconds: with 59500 ms left the label shows 59, and with
            // 999 ms left it shows 0.
            resendCodeButton.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
        }
    }

    /**
     * Only the phone field is sent, and RecoverPasswordSendCodeCallback receives the reply with
     * this activity.
     */
    final void sendSmsCode(String phone) {
        OkHttpUtils.post().url(ApiUrls.REPWD_CODE_URL)
                .addParams("phone", phone)
                .build()
                .execute(new RecoverPasswordSendCodeCallback(this));
    }

    /**
     * The "phone" parameter carries either a phone number or a username, as the parameter name
     * allows; the server checks the SMS code the user typed.
     */
    final void resetPassword(String phoneNumberOrUsername, String code, String password) {
        OkHttpUtils.post().url(ApiUrls.url("https://api.game-portal.example/?ct=repwd"))
                .addParams("phone", phoneNumberOrUsername)
                .addParams("code", code)
                .addParams("passwd", password)
                .build().execute(new RecoverPasswordResetCallback(this));
    }

    /**
     * Built by the field initializer at construction, before onCreate, and given this activity.
     */
    Handler handler = new RecoverPasswordStepHandler(this);

    /**
     * Must run after all five inputs have been found, otherwise a still-null field would be handed
     * to the UtilBox helpers.
     */
    private void initInputs() {
        UtilBox.setEditTextInhibitInputSpace(userNameInput);
        UtilBox.StringWatcher(userNameInput);
        UtilBox.setEditTextInhibitInputSpace(phoneInput);
        UtilBox.StringWatcher(phoneInput);
        UtilBox.setEditTextInhibitInputSpace(codeInput);
        UtilBox.StringWatcher(codeInput);
        UtilBox.setEditTextInhibitInputSpace(newPasswordInput);
        UtilBox.StringWatcher(newPasswordInput);
        UtilBox.setEditTextInhibitInputSpace(reNewPasswordInput);
        UtilBox.StringWatcher(reNewPasswordInput);
    }

    // The request runs asynchronously; the returned flag is the value from before its callback
    // runs, so the callback moves the screen on once the name checks out.
    final boolean checkUserName(String userName) {
        OkHttpUtils.get().url(ApiUrls.REPWD_CHECK_PHONE_URL).addParams("user_name", userName).build().execute(new RecoverPasswordCodeCallback(this));
        return this.isSuccess;
    }

    private void initViews() {
        // this.context reads the static field, which onCreate sets before calling initViews.
        this.backButton = (ImageView) this.findViewById(CPResourceUtil.getId(this.context, "title_back"));
        this.step1Icon = (ImageView) this.findViewById(CPResourceUtil.getId(this.context, "iv_01"));
        this.step2Icon = (ImageView) this.findViewById(CPResourceUtil.getId(this.context, "iv_02"));
        this.step3Icon = (ImageView) this.findViewById(CPResourceUtil.getId(this.context, "iv_03"));
        this.step4Icon = (ImageView) this.findViewById(CPResourceUtil.getId(this.context, "iv_04"));
        this.step1Text = (TextView) this.findViewById(CPResourceUtil.getId(this.context, "textView1"));
        this.step2Text = (TextView) this.findViewById(CPResourceUtil.getId(this.context, "textView2"));
        this.step3Text = (TextView) this.findViewById(CPResourceUtil.getId(this.context, "textView3"));
        this.step4Text = (TextView) this.findViewById(CPResourceUtil.getId(this.context, "textView4"));
        this.userNameLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.context, "rl_user_name"));
        this.phoneLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.context, "rl_phone"));
        this.passwordLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.context, "rl_password"));
        this.newPasswordInput = (EditText) this.findViewById(CPResourceUtil.getId(this.context, "new_password"));
        this.reNewPasswordInput = (EditText) this.findViewById(CPResourceUtil.getId(this.context, "re_new_password"));
        this.titleText = (TextView) this.findViewById(CPResourceUtil.getId(this.context, "title_text"));
        this.titleBackLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.context, "rl_title_back"));
        this.titleBackLayout.setOnClickListener(new RecoverPasswordBackListener(this));
        this.titleText.setText("忘记密码");

        this.userNameInput = (EditText) this.findViewById(CPResourceUtil.getId(this.context, "user_name"));
        this.phoneInput = (EditText) this.findViewById(CPResourceUtil.getId(this.context, "phoneNumber"));
        this.resendCodeButton = (Button) this.findViewById(CPResourceUtil.getId(this.context, "re_phone_code"));
        this.codeInput = (EditText) this.findViewById(CPResourceUtil.getId(this.context, "phone_code"));
        this.nextButton = (Button) this.findViewById(CPResourceUtil.getId(this.context, "btn_go"));

        // Placed after the user name, phone and code inputs are found, because initInputs touches
        // all five input fields.
        this.initInputs();

        this.backButton.setOnClickListener(new RecoverPasswordCloseListener(this));

        this.nextButton.setOnClickListener(new RecoverPasswordStepClickListener(this));
        this.resendCodeButton.setOnClickListener(new RecoverPasswordPhoneClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.context, "bjkyzh_act_recover_password"));
        // The countdown is 60000 ms with a tick every 1000 ms. It is created before initViews, so
        // onDestroy finds it whenever onCreate has completed.
        this.resendTimer = new ResendCodeTimer(60000L, 1000L);
        this.initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so the timer no longer updates the button after the activity is
        // gone.
        this.resendTimer.cancel();
    }
}
