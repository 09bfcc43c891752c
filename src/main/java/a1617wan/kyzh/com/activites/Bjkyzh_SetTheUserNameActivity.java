/*
 * Shows a form with a user-name input, a password input and a confirm button. The session id comes
 * from the launching intent's "sessionid" extra. The confirm listener is given this activity and
 * can read both inputs and sessionId, since they are package-private. The back and close controls
 * go to two other listeners.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Bjkyzh_SetTheUserNameActivity extends Bjkyzh_BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    EditText userNameInput;
    EditText passwordInput;
    private Button confirmButton;
    String cachedUserName, cachedPassword, sessionId;
    Bjkyzh_SetTheUserNameActivity activity;
    private RelativeLayout titleBackLayout;

    /**
     * Requires activity to be set and the layout inflated, since every id is resolved through
     * activity.
     */
    private void initViews() {
        this.backButton = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "title_back"));
        this.titleText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "title_text"));
        this.userNameInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "user_name"));
        this.passwordInput = (EditText) this.findViewById(CPResourceUtil.getId(activity, "password"));
        this.confirmButton = (Button) this.findViewById(CPResourceUtil.getId(activity, "btn_qr"));
        this.titleBackLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.activity, "rl_title_back"));

        this.titleBackLayout.setOnClickListener(new SetUserNameBackClickListener(this));
        this.backButton.setOnClickListener(new SetUserNameCloseClickListener(this));
        this.titleText.setText("设置用户名");

        this.confirmButton.setOnClickListener(new SetUserNameSubmitClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and initViews, which resolve resource ids through it.
        this.activity = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.activity, "bjzhky_setusername"));
        Intent intent = this.getIntent();
        // Only a null intent skips the read; a missing extra still leaves sessionId null.
        if(intent != null){
            this.sessionId = intent.getStringExtra("sessionid");
        }
        this.initViews();
    }

}
