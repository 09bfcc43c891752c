/*
 * On click, reports "取消" as an error through the SDK's registered cancellation callback, then
 * finishes the cancellation screen.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.view.View;

class CancellationCloseClickListener implements View.OnClickListener {

    final Bjkyzh_CancellationActivitty activity;

    CancellationCloseClickListener(Bjkyzh_CancellationActivitty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback is fetched from Bjkyzh_InitSdk at click time, so one must already be
        // registered.
        Bjkyzh_InitSdk.getmBjkyzh_cancelCallBack().cancellationError("取消");
        activity.finish();
    }
}
