/*
 * Controls navigation inside the pay web view. A link with the weixin, alipays, mailto or tel
 * scheme is sent to another app through a view intent. Any other URL is loaded again in the same
 * web view with a fixed Referer header. An SSL error cancels the load, and the request-based
 * override also stores each URL in the activity's url field.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class PtbH5PayWebViewClient extends WebViewClient {
    final PTB_H5Pay_Activity activity;

    PtbH5PayWebViewClient(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity= PTB_h5Pay_activity;
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Mixed content stays blocked on API 21 and above, and the failing load is cancelled.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            activity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        handler.cancel();
    }


    /**
     * Newer WebView versions call this overload. It returns true after starting the load itself,
     * so the WebView does not also run its own load of the same URL.
     */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        activity.url = request.getUrl().toString();
        if (activity.url == null) {
            return false;
        }
        try {
            if (activity.url.startsWith("weixin://") || activity.url.startsWith("alipays://") || activity.url.startsWith("mailto:") || activity.url.startsWith("tel:")) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.url)));
                return true;
            }
        } catch (Exception e) {
            // If starting the external app throws, for example when no installed app handles the
            // scheme, returning false lets the WebView try the URL itself.
            return false;
        }
        // The load is redone by hand so that the Referer header can be attached. For example, an
        // https page link ends up here, while an alipays link has already left for another app
        // above.
        Map<String, String> header = new HashMap<>();
        header.put("Referer", "https://api.paysdk.example");
        view.loadUrl(activity.url, header);
        return true;
    }

    /**
     * Older WebView versions call this string overload. It follows the same scheme rules as the
     * request overload but leaves the activity's url field unchanged.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        try {
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        WebView ewebView = new WebView(activity.activity);
        Map<String, String> header = new HashMap<>();
        header.put("Referer", "https://api.paysdk.example");
        view.loadUrl(url, header);
        return true;
    }
}
