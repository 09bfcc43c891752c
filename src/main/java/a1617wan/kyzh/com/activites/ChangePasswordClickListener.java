/*
 * Opens the change-password page only for users whose phone is verified. It passes the session id
 * as "sessionid"; otherwise it shows a toast asking the user to bind a phone first.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.content.Intent;
import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    ChangePasswordClickListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "1" counts as verified, and any other value such as "0" leads to
        // the toast.
        if (activity.userData.getMobile_verify().equals("1")) {
            // The activity's shared intent field is overwritten, not a local variable.
            activity.intent = new Intent(activity.activity, Bjkyzh_ChangePassWordActivity.class);
            activity.intent.putExtra("sessionid", activity.sessionId);
            activity.startActivity(activity.intent);
        } else {
            ToastUtil.showShort(activity.activity, "请先绑定手机！");
        }
    }
}
