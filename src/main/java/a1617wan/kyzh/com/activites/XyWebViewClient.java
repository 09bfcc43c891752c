/*
 * Loads each requested link in the same WebView and returns true, which tells the WebView the
 * navigation has been handled here.
 */
package a1617wan.kyzh.com.activites;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the agreement's links inside the agreement page's WebView.
 */
class XyWebViewClient extends WebViewClient {
    final Bjkyzh_XyActivity activity;

    XyWebViewClient(Bjkyzh_XyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
