/*
 * Shows the unbind-phone page under the title "安全中心", with the phone number and session id taken
 * from the launching intent. initViews finds every view by its resource name, keeps them in
 * package-visible fields, and attaches listener classes from this package that receive the
 * activity and can reach those fields. The code field blocks spaces and gets a shared text
 * watcher. showWarningDialog builds a two-button warning: the positive button finishes this page
 * and the negative one only dismisses the dialog.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.UtilBox;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 解绑手机页面
 *
 */

public class Bjkyzh_UnBindPhoneActivity extends Bjkyzh_BaseActivity {
    /**
     * An instance field, unlike the static one in the small-account page, so each listener reaches
     * the activity only through the reference it was given.
     */
    Bjkyzh_UnBindPhoneActivity activity;
    RelativeLayout bindPhoneLayout, codeLayout, successLayout;
    EditText codeInput;
    TextView phoneText, titleText, textView;
    Button backButton, verifyButton, codeConfirmButton, closeButton;
    ImageView backIcon;
    AlertDialog warningDialog;
    /**
     * phone and sessionId come from the intent extras "phone" and "sessionid"; code is not
     * assigned anywhere in this class.
     */
    String phone, sessionId, code;
    private RelativeLayout titleBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The layout id is resolved by name at runtime, which is why every view lookup below goes
        // through CPResourceUtil.
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_unbindphone"));
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            sessionId = intent.getStringExtra("sessionid");
        }
        initViews();
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(CPResourceUtil.getId(activity,
                "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "title_text"));
        bindPhoneLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity,
                "rl_bindPhone"));
        phoneText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "phone_text"));
        codeLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity,
                "rl_password"));
        codeInput = (EditText) findViewById(CPResourceUtil.getId(activity,
                "password"));
        backButton = (Button) findViewById(CPResourceUtil.getId(activity, "btn_back"));
        verifyButton = (Button) findViewById(CPResourceUtil.getId(activity,
                "btn_jcbd"));
        codeConfirmButton = (Button) findViewById(CPResourceUtil.getId(activity,
                "btn_jcbd1"));
        successLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity,
                "rl_jbcg"));
        closeButton = (Button) findViewById(CPResourceUtil.getId(activity,
                "btn_close"));
        textView = (TextView) findViewById(CPResourceUtil.getId(activity,
                "textView"));
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        titleBackLayout.setOnClickListener(new UnBindPhoneBackListener(this));
        backIcon.setOnClickListener(new UnBindPhoneSubmitListener(this));
        backButton.setOnClickListener(new UnBindPhoneCloseListener(this));
        titleText.setText("安全中心");
        // If the "phone" extra is missing this is null, and TextView shows an empty string.
        phoneText.setText(phone);
        verifyButton.setOnClickListener(new UnBindPhoneQueryListener(this));
        // The code field blocks spaces and gets the shared text watcher before the user can
        // type.
        UtilBox.setEditTextInhibitInputSpace(codeInput);
        UtilBox.StringWatcher(codeInput);
        codeConfirmButton.setOnClickListener(new UnBindPhoneClickListener(this));
        closeButton.setOnClickListener(new BindPhoneClickListener(this));
    }

    /**
     * 警告框
     */
    final void showWarningDialog() {
        // This builder uses the default dialog theme, not the "dialog" style used by other pages.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                activity);
        builder.setTitle("警告");
        builder.setMessage("如果解绑手机号之后不绑定手机号,可能会造成账号无法登陆");
        // UnBindPhoneConfirmListener finishes the activity, so confirming the warning leaves the
        // unbind page.
        builder.setPositiveButton("确定", new UnBindPhoneConfirmListener(this));
        builder.setNegativeButton("我再想想", new UnBindPhoneCancelListener(this));
        // The shown dialog is kept so other code in the package can reach it.
        warningDialog = builder.show();
    }
}
