/*
 * Reads the verification code entered on the unbind screen. An empty code shows a toast; otherwise
 * Bjkyzh_BindPhoneActivity opens in mode "1" with the phone, code and session id.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.util.ToastUtil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class UnBindPhoneClickListener implements View.OnClickListener {
    final Bjkyzh_UnBindPhoneActivity activity;

    UnBindPhoneClickListener(Bjkyzh_UnBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // trim() makes whitespace-only input count as empty in the check below.
        activity.code = activity.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(activity.code)) {
            ToastUtil.showShort(activity.activity, "请填写验证码！");
        } else {
            // The server checks this code when the phone is changed.
            Intent intent = new Intent(activity.activity, Bjkyzh_BindPhoneActivity.class);
            intent.putExtra("phone", activity.phone);
            // Arrives in Bjkyzh_BindPhoneActivity as oldPhoneCode.
            intent.putExtra("code", activity.code);
            intent.putExtra("sessionid", activity.sessionId);
            intent.putExtra("type", "1");
            activity.startActivity(intent);
        }
    }
}
