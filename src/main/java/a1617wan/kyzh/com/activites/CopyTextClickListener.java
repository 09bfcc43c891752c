/*
 * Copies the current text of the TextView given at construction to the system clipboard, then
 * shows a "复制成功" toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

class CopyTextClickListener implements View.OnClickListener {
    final TextView textView;
    final Bjkyzh_GiftPackageCenterActivity activity;

    CopyTextClickListener(Bjkyzh_GiftPackageCenterActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at click time, so any change made to the TextView after construction is
        // what gets copied.
        cm.setText(textView.getText());
        // 将文本内容放到系统剪贴板里。
        ToastUtil.showShort(activity.activity, "复制成功！");
    }
}
