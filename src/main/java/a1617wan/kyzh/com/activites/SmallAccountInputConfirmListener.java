/*
 * Takes the trimmed text from the dialog's input field, stores it in the activity's sessionId,
 * passes uid and that value to addAccount, then closes addDialog.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;
import android.widget.EditText;

//小号输入对话框 确认按钮点击事件监听器
class SmallAccountInputConfirmListener implements View.OnClickListener {
    final Bjkyzh_SmallAccountNumber activity;
    final EditText input;

    SmallAccountInputConfirmListener(Bjkyzh_SmallAccountNumber activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // 获取用户输入文本内容
        activity.sessionId = input.getText().toString().trim();
        activity.addAccount(activity.uid, activity.sessionId);
        activity.addDialog.dismiss();
    }
}
