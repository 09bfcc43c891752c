package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Sends the nickname typed in the change-nickname dialog.
 */
class NicknameClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;
    final EditText input;

    NicknameClickListener(Bjkyzh_MyUserContentActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String nickName = input.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showShort(activity.activity, "昵称不能为空！");
        } else {
            activity.updateNickname(activity.sessionId, nickName);
        }
    }
}
