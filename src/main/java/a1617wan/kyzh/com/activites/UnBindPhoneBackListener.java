/*
 * Finishes the unbind-phone activity when clicked; the close listener for the same screen does the
 * same thing.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//页面关闭按钮点击事件监听器
class UnBindPhoneBackListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneBackListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
