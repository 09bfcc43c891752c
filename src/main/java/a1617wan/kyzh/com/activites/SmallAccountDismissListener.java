/*
 * Dismisses the activity's addDialog on click without reading its input or calling addAccount as
 * the confirm listener does.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

//小号绑定对话框 "消失"回调
class SmallAccountDismissListener implements View.OnClickListener {
    final Bjkyzh_SmallAccountNumber activity;

    SmallAccountDismissListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDialog.dismiss();
    }
}
