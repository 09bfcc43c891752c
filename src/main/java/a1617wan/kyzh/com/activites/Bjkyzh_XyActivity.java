/*
 * Shows the user agreement in a WebView, reusing the shared h5 layout "bjkyzh_mypay_h5" with the
 * title "用户协议". initViews configures the WebView settings, attaches XyCloseClickListener to the
 * title back area, sets XyWebViewClient (which receives the activity), and only then loads
 * ApiUrls.AGREEMENT_URL.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 用户协议页面
 */
public class Bjkyzh_XyActivity extends Bjkyzh_BaseActivity {
    Bjkyzh_XyActivity activity;
    private WebView webView;
    private String url;
    private TextView titleText;
    private RelativeLayout titleBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_mypay_h5"));
        initViews();
    }

    /**
     * Loads the agreement page from ApiUrls.AGREEMENT_URL in the shared h5 layout.
     */
    private void initViews() {
        url = ApiUrls.AGREEMENT_URL;
        titleBackLayout = (RelativeLayout) findViewById(CPResourceUtil.getId(activity, "rl_title_back"));
        titleText = (TextView) findViewById(CPResourceUtil.getId(activity, "title_text"));
        webView = (WebView) findViewById(CPResourceUtil.getId(activity, "my_webView"));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false); // 隐藏缩放工具
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        // With no cache, each opening of the page fetches the agreement again instead of showing a
        // stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        titleBackLayout.setOnClickListener(new XyCloseClickListener(this));
        titleText.setText("用户协议");
        // The client is set before loadUrl so that it already handles the first page load.
        webView.setWebViewClient(new XyWebViewClient(this));
        webView.loadUrl(url);
    }
}
