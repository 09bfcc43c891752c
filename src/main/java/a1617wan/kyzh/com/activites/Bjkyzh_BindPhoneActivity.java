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
    ImageView iv01;
    TextView tv01;
    ImageView iv02;
    TextView tv02;
    ImageView iv03;
    TextView tv03;
    EditText password;
    private Button btnNext;
    RelativeLayout rlPassword;
    EditText phoneNumber;
    private Button rePhoneCode;
    EditText phoneCode;
    RelativeLayout rlPhone;
    private Button btnSyb;
    private Button btnWc;
    private TextView tvLxkf;
    private Button btnClose;
    RelativeLayout rlYzcg;
    Bjkyzh_BindPhoneActivity bindPhoneActivity;
    CodeCountDownTimer countDownTimer;
    String defaultKey = "skjfaksjfkkjl";
    String pendingPhone;
    String sessionId;
    String pendingPassword;
    String phone;
    String type;
    String pendingCode;


    private void initInputs() {
        UtilBox.setEditTextInhibitInputSpace(phoneNumber);
        UtilBox.StringWatcher(phoneNumber);

        UtilBox.setEditTextInhibitInputSpace(password);
        UtilBox.StringWatcher(password);

        UtilBox.setEditTextInhibitInputSpace(phoneCode);
        UtilBox.StringWatcher(phoneCode);

    }

    final void requestPasswordVerify(String sessionId, String passWord) {
        OkHttpUtils.post().url(ApiUrls.YANZHENG_PWD_URL).addParams("sessionid", sessionId).addParams("passwd", passWord).build()
                .execute(new BindPhoneCodeCallback(this));
    }

    final void requestPhoneChange(String sessionId, String phone, String newPhone) {
        OkHttpUtils.post().url(ApiUrls.HUANBANG_URL).addParams("sessionid", sessionId).addParams("phone", phone).addParams("new_phone", newPhone).build()
                .execute(new BindPhoneCallback(this));
    }

    private void initViews() {
        titleBack= (ImageView) findViewById(CPResourceUtil.getId(bindPhoneActivity, "title_back"));
        titleText= (TextView) findViewById(CPResourceUtil.getId(bindPhoneActivity, "title_text"));

        iv01=(ImageView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"iv_01"));
        tv01=(TextView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"tv_01"));
        iv02=(ImageView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"iv_02"));
        tv02=(TextView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"tv_02"));
        iv03=(ImageView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"iv_03"));
        tv03=(TextView)findViewById(CPResourceUtil.getId(bindPhoneActivity,"tv_03"));
        rlPassword= (RelativeLayout) findViewById(CPResourceUtil.getId(bindPhoneActivity, "rl_password"));
        password= (EditText) findViewById(CPResourceUtil.getId(bindPhoneActivity, "password"));
        btnNext = (Button) findViewById(CPResourceUtil.getId(bindPhoneActivity, "btn_next"));
        rlPhone= (RelativeLayout) findViewById(CPResourceUtil.getId(bindPhoneActivity, "rl_phone"));
        phoneNumber= (EditText) findViewById(CPResourceUtil.getId(bindPhoneActivity, "phoneNumber"));
        rePhoneCode= (Button) findViewById(CPResourceUtil.getId(bindPhoneActivity, "re_phone_code"));
        phoneCode= (EditText) findViewById(CPResourceUtil.getId(bindPhoneActivity, "phone_code"));
        btnSyb= (Button) findViewById(CPResourceUtil.getId(bindPhoneActivity, "btn_syb"));
        btnWc= (Button) findViewById(CPResourceUtil.getId(bindPhoneActivity, "btn_wc"));
        tvLxkf= (TextView) findViewById(CPResourceUtil.getId(bindPhoneActivity, "tv_lxkf"));
        rlYzcg= (RelativeLayout) findViewById(CPResourceUtil.getId(bindPhoneActivity, "rl_yzcg"));
        btnClose= (Button) findViewById(CPResourceUtil.getId(bindPhoneActivity, "btn_close"));
        rl_title_back = (RelativeLayout) findViewById(CPResourceUtil.getId(bindPhoneActivity, "rl_title_back"));
        rl_title_back.setOnClickListener(new BindPhoneBackListener(this));

        initInputs();

        titleBack.setOnClickListener(new BindPhoneCloseListener(this));
        titleText.setText("安全中心");
        countDownTimer = new CodeCountDownTimer(60000L, 1000L);
        btnNext.setOnClickListener(new BindPhoneConfirmClickListener(this));
        rePhoneCode.setOnClickListener(new BindPhoneSendCodeClickListener(this));
        btnSyb.setOnClickListener(new BindPhoneStepSwitchClickListener(this));
        btnWc.setOnClickListener(new BindPhoneSubmitClickListener(this));
        btnClose.setOnClickListener(new BindPhoneBackClickListener(this));
    }

    private RelativeLayout rl_title_back;//返回键


    final void requestBindPhone(String sessionId, String phone) {
        OkHttpUtils.post().url(ApiUrls.BIND_PHONE_URL).addParams("sessionid", sessionId).addParams("phone", phone).build()
                .execute(new BindPhoneResultCallback(this));
    }

    final void sendSms(String sessionid, String phone) {
        OkHttpUtils.post().url(ApiUrls.ACCOUNT_SENDSMS_URL).addParams("sessionid", sessionid).addParams("phone", phone).build()
                .execute(new BindPhoneSubmitCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindPhoneActivity = this;
        setContentView(CPResourceUtil.getLayoutId(bindPhoneActivity, "bjkyzh_act_bindphone"));

        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");
            phone = intent.getStringExtra("phone");
            type = intent.getStringExtra("type");
        }
        initViews();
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
