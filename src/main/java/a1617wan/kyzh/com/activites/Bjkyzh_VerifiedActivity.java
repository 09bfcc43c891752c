/*
 * Shows the real-name verification page, choosing between a verified summary and an entry form.
 * onCreate reads four intent extras: "idCard" carries the status, "idcard" the card number, plus
 * "name" and "sessionid". initViews shows the verified layout only when the status is exactly
 * "YES" and the form otherwise, fills in the stored name and card number, and attaches listeners.
 * VerifiedBackListener, VerifiedCloseListener and VerifiedTitleBackListener each finish the page.
 * The start button is handled by VerifyClickListener, which receives the activity and can read
 * nameInput, idCardInput and sessionId.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/***
 * 实名认证页面
 *
 */
public class Bjkyzh_VerifiedActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_VerifiedActivity activity;
    /**
     * The launching intent is kept in a field as well as read here.
     */
    Intent intent;
    String sessionId, name, idCard, phoneNumber, email;
    private String verifyStatus;
    private ImageView backIcon;
    private TextView titleText, nameText, idCardText;
    EditText nameInput, idCardInput;
    private Button startButton;
    private TextView closeButton;
    private LinearLayout unverifiedLayout;
    private RelativeLayout verifiedLayout;
    private RelativeLayout titleBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_act_verified"));
        intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");
            // The keys differ only in case: "idCard" is the verification status, while "idcard"
            // below is the card number.
            verifyStatus = intent.getStringExtra("idCard");
            name = intent.getStringExtra("name");
            idCard = intent.getStringExtra("idcard");
        }
        initViews();
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        backIcon = (ImageView) findViewById(CPResourceUtil.getId(activity,
                "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "title_text"));
        unverifiedLayout = (LinearLayout) findViewById(CPResourceUtil.getId(activity,
                "ly_wrz"));
        // The name field is bound to the view id "phoneNumber" and the card field to "phone_code";
        // the lookup follows the layout's ids, not the field names.
        nameInput = (EditText) findViewById(CPResourceUtil.getId(activity,
                "phoneNumber"));
        idCardInput = (EditText) findViewById(CPResourceUtil.getId(activity,
                "phone_code"));
        startButton = (Button) findViewById(CPResourceUtil.getId(activity,
                "btn_start"));
        nameText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "textView2"));
        idCardText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "textView3"));
        closeButton = (TextView) findViewById(CPResourceUtil.getId(activity,
                "btn_close"));
        verifiedLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity,
                "rl_rzg"));
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        titleBackLayout.setOnClickListener(new VerifiedBackListener(this));
        // The comparison is case-sensitive, so any value other than "YES", such as "yes" or "NO",
        // shows the entry form.
        if (verifyStatus.equals("YES")) {
            verifiedLayout.setVisibility(View.VISIBLE);
            unverifiedLayout.setVisibility(View.GONE);
        } else {
            unverifiedLayout.setVisibility(View.VISIBLE);
            verifiedLayout.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(new VerifiedCloseListener(this));
        // The name and card texts are filled on both branches, even while the verified layout is
        // hidden.
        nameText.setText(name);
        idCardText.setText(idCard);
        backIcon.setOnClickListener(new VerifiedTitleBackListener(this));
        titleText.setText("实名认证");
        startButton.setOnClickListener(new VerifyClickListener(this));
    }
}
