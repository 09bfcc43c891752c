/*
 * Shows the account cancellation screen. onCreate stores the instance in the static context field
 * and inflates the layout by resource name. initViews then attaches separate click listeners to
 * the close button, the close icon and the confirm button.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 注销账号
 */
public class Bjkyzh_CancellationActivitty extends Bjkyzh_BaseActivity {
    /**
     * Static, so it keeps the most recently created instance. It is set in onCreate before
     * initViews because the id lookups there use it.
     */
    static Bjkyzh_CancellationActivitty context;
    Button closeButton;
    Button logoutButton;
    ImageView closeIcon;

    private void initViews() {
        closeButton = (Button) findViewById(CPResourceUtil.getId(context, "btn_close"));
        logoutButton = (Button) findViewById(CPResourceUtil.getId(context, "btn_zh"));
        closeIcon = (ImageView) findViewById(CPResourceUtil.getId(context, "iv_btn_close"));
        closeButton.setOnClickListener(new CancellationCancelClickListener(this));
        closeIcon.setOnClickListener(new CancellationCloseClickListener(this));
        logoutButton.setOnClickListener(new CancellationLogoutClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(CPResourceUtil.getLayoutId(this, "bjkyzh_act_cancellation"));
        initViews();
    }
}
