/*
 * Calls the unbind-phone activity's showWarningDialog on click and sends no request itself; what
 * follows depends on that dialog.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//提交按钮点击事件监听器
class UnBindPhoneSubmitListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneSubmitListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showWarningDialog();
    }
}
