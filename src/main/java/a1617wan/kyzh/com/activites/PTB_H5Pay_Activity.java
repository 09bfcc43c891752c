/*
 * Loads the coin page for the session id taken from the intent, with JavaScript on. Page events go
 * to four Ptb* helpers (chrome client, download listener, web view client) and the two title
 * controls to their own listeners, each built with this activity. The back key is caught and
 * turned into an exit question whose two buttons have their own listeners.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 平台币充值页面: the pay server's coin page for the session, with the Ptb* clients and listeners.
 */
public class PTB_H5Pay_Activity extends Bjkyzh_BaseActivity {
    PTB_H5Pay_Activity activity;
    WebView webView;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_ptb_mypay_h5"));
        // The session id is joined straight onto the base URL with no separator, so the base must
        // end where the id belongs; a null extra would be joined as the text null.
        url = ApiUrls.PTB_PAY_URL + getIntent().getStringExtra("sessionid");
        ((TextView) findViewById(CPResourceUtil.getId(activity, "title_text"))).setText("平台币充值");
        // The title-bar area and the back icon are separate controls with separate listeners; what
        // each does is decided in those classes.
        findViewById(CPResourceUtil.getId(activity, "rl_title_back")).setOnClickListener(new PtbH5PayBackListener(this));
        findViewById(CPResourceUtil.getId(activity, "title_back")).setOnClickListener(new PtbH5PayCloseListener(this));
        webView = (WebView) findViewById(CPResourceUtil.getId(activity, "my_webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new PtbH5PayChromeClient(this));
        webView.setDownloadListener(new PtbH5PayDownloadListener(this));
        webView.setWebViewClient(new PtbH5PayWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the page at once; only the dialog's buttons act, through the
        // listeners given this activity.
        new AlertDialog.Builder(activity)
                .setMessage("确定退出充值？")
                .setPositiveButton("确定", new PtbH5PayDialogExitListener(this))
                .setNegativeButton("取消", new PtbH5PayDialogNoOpListener(this))
                .show();
    }
}
