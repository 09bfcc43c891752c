package a1617wan.kyzh.com.activites;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Swallows JavaScript alerts raised by the pay page: no dialog shows, and each one is confirmed.
 */
class PtbH5PayChromeClient extends WebChromeClient {
    final PTB_H5Pay_Activity activity;

    PtbH5PayChromeClient(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }

    /**
     * Confirms the alert at once, so the page's script goes on, and shows no dialog.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }
}
