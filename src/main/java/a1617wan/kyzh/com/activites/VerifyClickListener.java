/*
 * Serves as both the submit button's listener and the request's result callback, so
 * VerifiedRequest reports back to the object that sent it.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api2.VerifiedRequest;
import a1617wan.kyzh.com.callback.Bjkyzh_VerifiedCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * Sends the real name and ID number typed on the real-name screen; on success the success screen
 * replaces it, otherwise the server's message is shown.
 */
class VerifyClickListener implements View.OnClickListener, Bjkyzh_VerifiedCallBack {
    final Bjkyzh_VerifiedActivity activity;

    VerifyClickListener(Bjkyzh_VerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed values are stored on the activity, not locally, so they stay there even when
        // a check fails.
        activity.name = activity.nameInput.getText().toString().trim();
        activity.idCard = activity.idCardInput.getText().toString().trim();
        // The name is checked before the ID number, so with both empty only the name message shows
        // and no request is sent.
        if (TextUtils.isEmpty(activity.name)) {
            ToastUtil.showShort(activity.activity, "请输入真实姓名！");
        } else if (TextUtils.isEmpty(activity.idCard)) {
            ToastUtil.showShort(activity.activity, "请输入身份证号！");
        } else {
            VerifiedRequest.verify(activity.activity, activity.sessionId, activity.name, activity.idCard, this);
        }
    }

    @Override
    public void VerifiedSuccess(String result) {
        activity.startActivity(new Intent(activity.activity, Bjkyzh_VerifiedSuccessActivity.class));
        // Finishing after starting the success screen takes the form off the back stack, so back
        // from the success screen does not return to it.
        activity.finish();
    }

    @Override
    public void VeifiedError(String message) {
        ToastUtil.showShort(activity.activity, message);
    }
}
