/*
 * Dismisses only the activity's aboutDialog on click, leaving addDialog, which the dismiss
 * listener closes, untouched.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//对话框 取消按钮点击事件监听器
class SmallAccountCancelListener implements View.OnClickListener {
    final Bjkyzh_SmallAccountNumber activity;

    SmallAccountCancelListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.aboutDialog.dismiss();
    }
}
