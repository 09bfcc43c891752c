/*
 * Finishes the unbind-phone activity on click, matching the back listener, so either button leaves
 * the screen.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//页面关闭按钮点击事件监听器
class UnBindPhoneCloseListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneCloseListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
