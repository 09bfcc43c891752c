/*
 * Confirms logout by first telling the SDK's cancel callback it succeeded, then destroying the SDK
 * with this activity, then finishing the page.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.view.View;

class LogOutConfirmListener implements View.OnClickListener {
    final Bjkyzh_LogOutActivity activity;

    LogOutConfirmListener(Bjkyzh_LogOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before destroy, while the SDK instance still holds it.
        Bjkyzh_InitSdk.getInstance().getBjkyzh_cancelCallBack().cancelSuccess();
        Bjkyzh_InitSdk.getInstance().destroy(activity.activity);
        activity.finish();
    }
}
