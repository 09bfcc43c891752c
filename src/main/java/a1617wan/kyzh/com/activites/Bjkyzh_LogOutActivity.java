/*
 * Shows the logout screen and gives its close icon and its button to LogOutFinishListener and
 * LogOutConfirmListener, each holding this activity.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

public class Bjkyzh_LogOutActivity extends Bjkyzh_BaseActivity {
    private Button cancelButton;
    Bjkyzh_LogOutActivity activity;
    private ImageView closeButton;

    private void initViews() {
        this.closeButton = (ImageView) this.findViewById(CPResourceUtil.getId(this.activity, "dia_login_close"));
        this.cancelButton = (Button) this.findViewById(CPResourceUtil.getId(this.activity, "bjkyzh_btn_Cancel"));

        this.closeButton.setOnClickListener(new LogOutFinishListener(this));
        this.cancelButton.setOnClickListener(new LogOutConfirmListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and initViews, since CPResourceUtil resolves every id through
        // this reference.
        this.activity = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_act_logout"));
        this.initViews();
    }
}
