/*
 * Hands downloads started inside the pay web page to the system. A URL with an http or https
 * prefix goes out as a view intent for another app to handle, and a null URL or one with another
 * scheme is dropped.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class PtbH5PayDownloadListener implements DownloadListener {
    final PTB_H5Pay_Activity activity;

    PtbH5PayDownloadListener(PTB_H5Pay_Activity PTB_h5Pay_activity) {
        activity = PTB_h5Pay_activity;
    }
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
