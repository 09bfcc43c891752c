/*
 * Shows a fixed success page titled "认证成功" and reads no intent data. initViews resolves the title
 * bar, back icon and finish text by resource name and attaches a separate listener class from this
 * package to each of them.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 认证成功页面
 *
 */

public class Bjkyzh_VerifiedSuccessActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_VerifiedSuccessActivity activity;
    private ImageView backIcon;
    private TextView titleText, finishText;
    private RelativeLayout titleBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The layout is looked up by the name "bjkyzh_verifiedsuccess" at runtime through
        // CPResourceUtil.
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_verifiedsuccess"));
        initViews();
    }

    private void initViews() {
        backIcon = (ImageView) findViewById(CPResourceUtil.getId(activity,
                "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "title_text"));
        finishText = (TextView) findViewById(CPResourceUtil.getId(activity,
                "tv_finsh"));
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        titleBackLayout.setOnClickListener(new VerifiedSuccessFinishListener(this));
        backIcon.setOnClickListener(new VerifiedSuccessCloseListener(this));
        titleText.setText("认证成功");
        finishText.setOnClickListener(new VerifiedSuccessBackListener(this));
    }
}
