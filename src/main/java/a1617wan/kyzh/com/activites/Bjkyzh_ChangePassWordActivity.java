/*
 * Shows a form with four text inputs, three check boxes and a tappable captcha image, and wires
 * every control to a listener in this package that receives the activity itself. onCreate sets the
 * activity reference, inflates the layout, takes the session id from the launching intent, loads
 * two saved values from the default preferences, and binds views last. The listeners sit in the
 * same package, so they can read the package-private inputs, the expected captcha text and the
 * session fields directly. Those fields must therefore be filled before any click can arrive.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.Code;
import a1617wan.kyzh.com.util.UtilBox;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Bjkyzh_ChangePassWordActivity extends Bjkyzh_BaseActivity {
    Activity activity;
    private ImageView backButton;
    private TextView titleText;
    EditText userNameInput;
    private CheckBox userNameCheck;
    EditText newPasswordInput;
    private CheckBox newPasswordCheck;
    EditText reNewPasswordInput;
    private CheckBox reNewPasswordCheck;
    EditText codeInput;
    private RelativeLayout titleBackLayout;
    ImageView captchaImage;
    String captcha;
    private List<AccountNumber> accountList = new ArrayList<AccountNumber>();
    /**
     * Static, so every instance shares it; each onCreate assigns it again before reading from it.
     */
    private static SharedPreferences sharedPrefs;
    String sessionId;
    String savedUserName;
    String savedPassword;
    private int maxLength = 15;
    private int minLength = 6;
    /**
     * Built by the field initializer when the activity is constructed, before onCreate runs, and
     * given this activity.
     */
    Handler handler = new ChangePasswordCaptchaHandler(this);
    private Button confirmButton;

    /**
     * Requires activity to be set and the layout inflated, because every id is resolved through
     * CPResourceUtil with activity and then looked up in the current content view.
     */
    private void initViews() {
        this.backButton = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "title_back"));
        this.titleText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "title_text"));
        this.userNameInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "user_name"));
        this.userNameCheck = (CheckBox) this.findViewById(CPResourceUtil.getId(activity, "user_name_check"));
        this.newPasswordInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "new_password"));
        this.newPasswordCheck = (CheckBox) this.findViewById(CPResourceUtil.getId(activity, "new_password_checked"));
        this.reNewPasswordInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "re_new_password"));
        this.reNewPasswordCheck = (CheckBox) this.findViewById(CPResourceUtil.getId(activity, "re_new_password_check"));
        this.codeInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "new_password_code"));
        this.captchaImage = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "sj_yzm"));
        this.confirmButton = (Button) this.findViewById(CPResourceUtil.getId(activity, "btn_qr"));
        this.titleBackLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.activity, "rl_title_back"));
        new AccountDBDao(this.activity);
        this.titleBackLayout.setOnClickListener(new ChangePassWordBackListener(this));
        // The image is drawn first, and the expected code is then read from the same Code
        // singleton and kept in captcha in lower case.
        this.captchaImage.setImageBitmap(Code.getInstance().createBitmap());
        this.captcha = Code.getInstance().getCode().toLowerCase();
        this.backButton.setOnClickListener(new ChangePassWordCloseListener(this));
        this.titleText.setText("修改密码");
        // A tap on the image goes to a separate listener; captcha keeps its value until something
        // assigns it again.
        this.captchaImage.setOnClickListener(new ChangePassWordCaptchaListener(this));
        this.userNameCheck.setOnCheckedChangeListener(new OldPasswordVisibilityListener(this));
        this.newPasswordCheck.setOnCheckedChangeListener(new NewPasswordVisibilityListener(this));
        this.reNewPasswordCheck.setOnCheckedChangeListener(new ConfirmPasswordVisibilityListener(this));

        // Each of the four inputs gets the same pair of UtilBox helpers, applied only after all
        // four have been found above.
        UtilBox.setEditTextInhibitInputSpace(this.userNameInput);
        UtilBox.StringWatcher(this.userNameInput);
        UtilBox.setEditTextInhibitInputSpace(this.newPasswordInput);
        UtilBox.StringWatcher(this.newPasswordInput);
        UtilBox.setEditTextInhibitInputSpace(this.reNewPasswordInput);
        UtilBox.StringWatcher(this.reNewPasswordInput);
        UtilBox.setEditTextInhibitInputSpace(this.codeInput);
        UtilBox.StringWatcher(this.codeInput);

        this.confirmButton.setOnClickListener(new ChangePassWordSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and initViews, because both resolve resource ids through this
        // reference.
        this.activity = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_act_changepassword"));
        Intent intent = this.getIntent();

        // getIntent is checked for null, but a missing "sessionid" extra still leaves sessionId
        // null.
        if(intent != null){
            this.sessionId = intent.getStringExtra("sessionid");
        }

        // getString returns the "" default when a key has never been stored, so neither saved
        // value is null after these reads.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        this.savedUserName = sharedPrefs.getString(ApiUrls.USERNAME_KEY, "");
        this.savedPassword = sharedPrefs.getString(ApiUrls.UID_KEY, "");

        // Called last, so the session and saved values the listeners read are already set when the
        // first click can arrive.
        this.initViews();
    }
}
