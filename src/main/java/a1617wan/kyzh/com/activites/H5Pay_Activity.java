/*
 * Builds the pay page address from seven intent extras and loads it in a WebView with JavaScript
 * on. The title-bar back control and the system back key both lead to one confirmation dialog,
 * whose two listeners get this activity. requestPayOrder is the order query: it posts the order id
 * and receives the reply asynchronously on H5PayResultCallback.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 充值页面: shows the pay server's page for the order startPayActivity put in the extras. Leaving
 * it asks whether the payment is done; confirming queries the order, and H5PayResultCallback
 * reports the answer.
 */
public class H5Pay_Activity extends Bjkyzh_BaseActivity implements View.OnClickListener {
    H5Pay_Activity activity;
    WebView webView;
    /**
     * Read from the cporderid extra in onCreate; it is null if the starter put no such extra.
     */
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_mypay_h5"));
        orderId = getIntent().getStringExtra("cporderid");
        Uri.Builder url = Uri.parse(ApiUrls.H5_PAY_URL).buildUpon();
        // Each key is copied from the extra of the same name into the query string, in this order;
        // Uri.Builder encodes each value.
        for (String key : new String[]{"appid", "user_id", "cporderid", "serverid", "charid", "money", "extinfo"}) {
            url.appendQueryParameter(key, getIntent().getStringExtra(key));
        }
        ((TextView) findViewById(CPResourceUtil.getId(activity, "title_text"))).setText("充值");
        findViewById(CPResourceUtil.getId(activity, "rl_title_back")).setOnClickListener(this);
        webView = (WebView) findViewById(CPResourceUtil.getId(activity, "my_webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than passing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url.build().toString());
    }

    @Override
    public void onClick(View v) {
        // Neither the back arrow nor the back key closes the page directly; both only raise the
        // question.
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    final void showExitDialog() {
        new AlertDialog.Builder(activity)
                .setMessage("支付是否已完成？")
                .setPositiveButton("已完成", new H5PayDialogConfirmListener(this))
                .setNegativeButton("取消", new H5PayDialogCancelListener(this))
                .show();
    }

    /**
     * Sends the id as the orderid form field; the answer comes later through the callback, not as
     * a return value.
     */
    final void requestPayOrder(String orderId) {
        OkHttpUtils.post().url(ApiUrls.PAY_ORDER_URL)
                .addParams("orderid", orderId)
                .build().execute(new H5PayResultCallback(this));
    }
}
