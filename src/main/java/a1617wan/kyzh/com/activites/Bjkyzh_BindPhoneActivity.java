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
    ImageView iv03;
    TextView tv03;
    EditText passwordInput;
    private Button btnNext;
    RelativeLayout firstStepLayout;
    EditText phoneInput;
    private Button rePhoneCode;
    EditText codeInput;
    RelativeLayout secondStepLayout;
    private Button btnSyb;
    private Button btnWc;
    private TextView tvLxkf;
    private Button btnClose;
    RelativeLayout stepTwoLayout;
    RelativeLayout stepOneLayout;
    Bjkyzh_BindPhoneActivity context;
    CodeCountDownTimer countdown;
    String defaultKey = "skjfaksjfkkjl";
    String phoneNumber;
    String sessionId;
    String pendingPassword;
    String password;
    String code;
    String phone;
    String mode;
    String sentCode;
    String oldPhoneCode;


    private void initInputs() {
        UtilBox.setEditTextInhibitInputSpace(phoneInput);
        UtilBox.StringWatcher(phoneInput);

        UtilBox.setEditTextInhibitInputSpace(passwordInput);
        UtilBox.StringWatcher(passwordInput);

        UtilBox.setEditTextInhibitInputSpace(codeInput);
        UtilBox.StringWatcher(codeInput);

    }

    final void verifyPassword(String sessionId, String passWord) {
        OkHttpUtils.post().url(ApiUrls.YANZHENG_PWD_URL).addParams("sessionid", sessionId).addParams("passwd", passWord).build()
                .execute(new BindPhoneCodeCallback(this));
    }

    final void bindAccount(String sessionId, String phone, String oldCode, String newPhone, String code) {
        OkHttpUtils.post().url(ApiUrls.HUANBANG_URL).addParams("sessionid", sessionId).addParams("phone", phone).addParams("old_code", oldCode)
                .addParams("new_phone", newPhone).addParams("code", code).build()
                .execute(new BindPhoneCallback(this));
    }

    private void initViews() {
        titleBack= (ImageView) findViewById(CPResourceUtil.getId(context, "title_back"));
        titleText= (TextView) findViewById(CPResourceUtil.getId(context, "title_text"));

        step1Icon=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_01"));
        step1Text=(TextView)findViewById(CPResourceUtil.getId(context,"tv_01"));
        step2Icon=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_02"));
        step2Text=(TextView)findViewById(CPResourceUtil.getId(context,"tv_02"));
        iv03=(ImageView)findViewById(CPResourceUtil.getId(context,"iv_03"));
        tv03=(TextView)findViewById(CPResourceUtil.getId(context,"tv_03"));
        firstStepLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_password"));
        passwordInput= (EditText) findViewById(CPResourceUtil.getId(context, "password"));
        btnNext = (Button) findViewById(CPResourceUtil.getId(context, "btn_next"));
        secondStepLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_phone"));
        phoneInput= (EditText) findViewById(CPResourceUtil.getId(context, "phoneNumber"));
        rePhoneCode= (Button) findViewById(CPResourceUtil.getId(context, "re_phone_code"));
        codeInput= (EditText) findViewById(CPResourceUtil.getId(context, "phone_code"));
        btnSyb= (Button) findViewById(CPResourceUtil.getId(context, "btn_syb"));
        btnWc= (Button) findViewById(CPResourceUtil.getId(context, "btn_wc"));
        tvLxkf= (TextView) findViewById(CPResourceUtil.getId(context, "tv_lxkf"));
        stepTwoLayout= (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_yzcg"));
        stepOneLayout = secondStepLayout;
        btnClose= (Button) findViewById(CPResourceUtil.getId(context, "btn_close"));
        rl_title_back = (RelativeLayout) findViewById(CPResourceUtil.getId(context, "rl_title_back"));
        rl_title_back.setOnClickListener(new BindPhoneBackListener(this));

        initInputs();

        titleBack.setOnClickListener(new BindPhoneCloseListener(this));
        titleText.setText("安全中心");
        countdown = new CodeCountDownTimer(60000L, 1000L);
        btnNext.setOnClickListener(new BindPhoneConfirmClickListener(this));
        rePhoneCode.setOnClickListener(new BindPhoneSendCodeClickListener(this));
        btnSyb.setOnClickListener(new BindPhoneStepSwitchClickListener(this));
        btnWc.setOnClickListener(new BindPhoneSubmitClickListener(this));
        btnClose.setOnClickListener(new BindPhoneBackClickListener(this));
    }

    private RelativeLayout rl_title_back;//返回键


    final void bindPhone(String sessionId, String phone, String code) {
        OkHttpUtils.post().url(ApiUrls.BIND_PHONE_URL).addParams("sessionid", sessionId).addParams("phone", phone).addParams("code", code).build()
                .execute(new BindPhoneResultCallback(this));
    }

    final void sendCode(String sessionid, String phone) {
        OkHttpUtils.post().url(ApiUrls.ACCOUNT_SENDSMS_URL).addParams("sessionid", sessionid).addParams("phone", phone).build()
                .execute(new BindPhoneSubmitCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_act_bindphone"));

        Intent intent = getIntent();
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
        countdown.cancel();
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            rePhoneCode.setText("验证码");
            rePhoneCode.setClickable(true);
            rePhoneCode.setBackgroundColor(Color.parseColor("#F0F0F0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            rePhoneCode.setBackgroundColor(Color.parseColor("#F0F0F0"));
            rePhoneCode.setClickable(false);
            rePhoneCode.setText("(" + millisUntilFinished / 1000L + ")");
        }
    }
}
