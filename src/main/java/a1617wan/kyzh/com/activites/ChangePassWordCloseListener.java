/*
 * Finishes the change-password activity on click, the same action as the back listener, leaving
 * the screen without saving changes.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

// 关闭按钮点击事件监听器
class ChangePassWordCloseListener implements View.OnClickListener {
    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordCloseListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
