package a1617wan.kyzh.com.activites;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Swallows JavaScript alerts raised by the pay page.
 */
class PtbH5PayChromeClient extends WebChromeClient {
    final PTB_H5Pay_Activity activity;

    PtbH5PayChromeClient(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }

    /**
     * Returning true without confirming result leaves the page's alert unanswered and shows no
     * dialog.
     */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return true;
    }
}
