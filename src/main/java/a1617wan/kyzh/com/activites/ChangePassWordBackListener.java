/*
 * Finishes the change-password activity when the view it is attached to is clicked, closing the
 * screen without submitting anything.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

// 返回按钮点击事件监听器
class ChangePassWordBackListener implements View.OnClickListener {
    final Bjkyzh_ChangePassWordActivity activity;

    ChangePassWordBackListener(Bjkyzh_ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
