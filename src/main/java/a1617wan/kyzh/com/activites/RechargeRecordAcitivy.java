/*
 * Shows the recharge record screen. onCreate inflates the layout by resource name, reads the
 * session id from the starting intent, binds the views and then requests the order history with
 * that session id. The reply goes to a callback that is given this activity, and the activity
 * holds the list view, adapter and empty-state layout for that callback. Both the title's back
 * area and its back button close the screen.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.OrderAdapter;
import a1617wan.kyzh.com.api2.OrderTrackingRequest;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.bean.OrderBean;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:充值记录
 */
public class RechargeRecordAcitivy extends Bjkyzh_BaseActivity {

    ListView listView;
    OrderAdapter adapter;
    /**
     * Starts as an empty list, and nothing in this class assigns it again.
     */
    private List<OrderBean> orders = new ArrayList<>();
    private ImageView backButton;
    private TextView titleText;
    private RelativeLayout titleBackLayout;
    /**
     * Stays null when the activity has no intent or no sessionid extra, and in that case null is
     * passed to the order request.
     */
    private String sessionId;
    RechargeRecordAcitivy activity;
    RelativeLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activity.setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_recharge"));
        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("sessionid");
        }
        // The views are bound before the request starts, so they already exist by the time the
        // callback can reach the activity.
        initViews();
        requestDatas();
    }

    private void requestDatas() {
        OrderTrackingRequest.requestOrderTracking(activity, sessionId, new RechargeRecordOrderCallback(this));
    }

    private void initViews() {
        backButton = (ImageView) findViewById(CPResourceUtil.getId(activity, "title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity, "title_text"));
        listView = (ListView) findViewById(CPResourceUtil.getId(activity, "my_listView"));
        emptyLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_empty"));
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        // The title's back area and the back arrow each get their own listener, and both listeners
        // only finish the activity.
        titleBackLayout.setOnClickListener(new RechargeRecordBackListener(this));
        backButton.setOnClickListener(new RechargeRecordTitleBackListener(this));
        titleText.setText("充值记录");
    }
}
