/*
 * Runs a multi-step phone binding screen. onCreate reads the session id, phone, mode and an
 * optional old-phone code from the launching Intent, then initViews looks up each widget by
 * resource name and wires the click listener classes. Those listeners call back into the four
 * package-level request methods, which post form parameters with OkHttpUtils and pass the response
 * to a callback class built with this activity. Once started, CodeCountDownTimer shows the
 * remaining seconds on the send-code button and keeps it unclickable for up to 60 seconds.
 * onDestroy cancels it.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

public class Bjkyzh_BindPhoneActivity extends Bjkyzh_BaseActivity {
    private ImageView titleBack;
    private TextView titleText;
    ImageView step1Icon;
    TextView step1Text;
    ImageView step2Icon;
    TextView step2Text;
    ImageView step3Icon;
    TextView step3Text;
    EditText passwordInput;
    private Button nextButton;
    RelativeLayout firstStepLayout;
    EditText phoneInput;
    private Button sendCodeButton;
    EditText codeInput;
    RelativeLayout secondStepLayout;
    private Button previousStepButton;
    private Button finishButton;
    private TextView contactServiceText;
    private Button closeButton;
    RelativeLayout stepTwoLayout;
    RelativeLayout stepOneLayout;
    Bjkyzh_BindPhoneActivity context;
    /**
     * Created in initViews, so onDestroy relies on initViews having run before the activity is
     * torn down.
     */
    CodeCountDownTimer countdown;
    String defaultKey = "skjfaksjfkkjl";
    String phoneNumber;
    String sessionId;
    String pendingPassword;
    String password;
    String code;
    String phone;
    /**
     * Taken from the "type" extra; both launchers in this package pass "1".
     */
    String mode;
    String sentCode;
    /**
     * Taken from the "code" extra, which only UnBindPhoneClickListener supplies; when launched
     * without it, getStringExtra leaves this null.
     */
    String oldPhoneCode;


    /**
     * Applies UtilBox's space-blocking filter and text watcher to the three inputs. It must run
     * after initViews has assigned these fields.
     */
    private void initInputs() {
        UtilBox.setEditTextInhibitInputSpace(phoneInput);
        UtilBox.StringWatcher(phoneInput);

        UtilBox.setEditTextInhibitInputSpace(passwordInput);
        UtilBox.StringWatcher(passwordInput);

        UtilBox.setEditTextInhibitInputSpace(codeInput);
        UtilBox.StringWatcher(codeInput);

    }

    /**
     * Posts the session id and entered password to YANZHENG_PWD_URL; BindPhoneCodeCallback
     * receives the result along with this activity.
     */
    final void verifyPassword(String sessionId, String passWord) {
        OkHttpUtils.post().url(ApiUrls.YANZHENG_PWD_URL).addParams("sessionid", sessionId).addParams("passwd", passWord).build()
                .execute(new BindPhoneCodeCallback(this));
    }

    /**
     * Sends the current phone with its old_code and the new phone with its new code to
     * HUANBANG_URL in one request; BindPhoneCallback handles the reply.
     */
    final void bindAccount(String sessionId, String phone, String oldCode, String newPhone, String code) {
        OkHttpUtils.post().url(ApiUrls.HUANBANG_URL).addParams("sessionid", sessionId).addParams("phone", phone).addParams("old_code", oldCode)
                .addParams("new_phone", newPhone).addParams("code", code).build()
                .execute(new BindPhoneCallback(this));
    }

    /**
     * setContentView must already have run and context must be set, because every lookup resolves
     * ids through CPResourceUtil with context and searches the inflated layout.
     */
    private void initViews() {
        titleBack= (ImageView) findViewById(CPResourceUtil.getId(context, "title_back"));
        titleText= (TextView) findViewById(CPResourceUtil.getId(context, "title_text"));

        step1Icon=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_01"));
        step1Text=(TextView)findViewById(CPResourceUtil.getId(context,"tv_01"));
        step2Icon=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_02"));
        step2Text=(TextView)findViewById(CPResourceUtil.getId(context,"tv_02"));
        step3Icon=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_03"));
        step3Text=(TextView)findViewById(CPResourceUtil.getId(context,"tv_03"));
        firstStepLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_password"));
        passwordInput= (EditText) findViewById(CPResourceUtil.getId(context, "password"));
        nextButton = (Button) findViewById(CPResourceUtil.getId(context, "btn_next"));
        secondStepLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_phone"));
        phoneInput= (EditText) findViewById(CPResourceUtil.getId(context, "phoneNumber"));
        sendCodeButton= (Button) findViewById(CPResourceUtil.getId(context, "re_phone_code"));
        codeInput= (EditText) findViewById(CPResourceUtil.getId(context, "phone_code"));
        previousStepButton= (Button) findViewById(CPResourceUtil.getId(context, "btn_syb"));
        finishButton= (Button) findViewById(CPResourceUtil.getId(context, "btn_wc"));
        contactServiceText= (TextView) findViewById(CPResourceUtil.getId(context, "tv_lxkf"));
        stepTwoLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_yzcg"));
        // Both fields point to the same "rl_phone" layout, so showing or hiding either one affects
        // the same view.
        stepOneLayout = secondStepLayout;
        closeButton= (Button) findViewById(CPResourceUtil.getId(context, "btn_close"));
        // Assigned here although declared further down; Java allows the field to be used anywhere
        // in the class.
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_title_back"));
        titleBackLayout.setOnClickListener(new BindPhoneBackListener(this));

        initInputs();

        titleBack.setOnClickListener(new BindPhoneCloseListener(this));
        titleText.setText("安全中心");
        // 60000 ms in total with a tick every 1000 ms. A tick with 42,500 ms left shows "(42)".
        countdown = new CodeCountDownTimer(60000L, 1000L);
        nextButton.setOnClickListener(new BindPhoneConfirmClickListener(this));
        sendCodeButton.setOnClickListener(new BindPhoneSendCodeClickListener(this));
        previousStepButton.setOnClickListener(new BindPhoneStepSwitchClickListener(this));
        finishButton.setOnClickListener(new BindPhoneSubmitClickListener(this));
        closeButton.setOnClickListener(new BindPhoneBackClickListener(this));
    }

    private RelativeLayout titleBackLayout;//返回键


    /**
     * Posts session id, phone and SMS code to BIND_PHONE_URL; BindPhoneResultCallback handles the
     * reply.
     */
    final void bindPhone(String sessionId, String phone, String code) {
        OkHttpUtils.post().url(ApiUrls.BIND_PHONE_URL).addParams("sessionid", sessionId).addParams("phone", phone).addParams("code", code).build()
                .execute(new BindPhoneResultCallback(this));
    }

    /**
     * Requests an SMS code for the given phone at ACCOUNT_SENDSMS_URL; BindPhoneSubmitCallback
     * handles the reply.
     */
    final void sendCode(String sessionid, String phone) {
        OkHttpUtils.post().url(ApiUrls.ACCOUNT_SENDSMS_URL).addParams("sessionid", sessionid).addParams("phone", phone).build()
                .execute(new BindPhoneSubmitCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView because the layout and view ids are resolved through this
        // reference.
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_act_bindphone"));

        Intent intent = getIntent();
        // Without an Intent, the session id, phone, mode and old code all stay null.
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");
            phone = intent.getStringExtra("phone");
            mode = intent.getStringExtra("type");
            oldPhoneCode = intent.getStringExtra("code");
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish no longer update the button after the
        // activity is gone.
        countdown.cancel();
    }

    /**
     * Inner (non-static) class so its callbacks can reach sendCodeButton on the enclosing
     * activity.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // On expiry, restores the label and makes the button clickable again so another code
            // can be requested.
            sendCodeButton.setText("验证码");
            sendCodeButton.setClickable(true);
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setBackgroundColor(Color.parseColor("#F0F0F0"));
            sendCodeButton.setClickable(false);
            // Integer division truncates: 1,999 ms left shows "(1)".
            sendCodeButton.setText("(" + millisUntilFinished / 1000L + ")");
        }
    }
}
