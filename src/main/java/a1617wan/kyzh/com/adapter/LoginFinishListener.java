/*
 * Completes a sub-account login. Errors are ignored; on success the floating view is shown unless
 * the adapter's activity is already finishing, and that activity is then finished.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.listener.SetLoginListener;

//登录完成
class LoginFinishListener implements SetLoginListener {
    final SmallAccountLoginListener listener;

    LoginFinishListener(SmallAccountLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLoginError(String error) {
    }

    @Override
    public void setLoginSuccess(String uid, String token) {
        if (!listener.adapter.activity.isFinishing()){
            Bjkyzh_InitSdk.showFloatingView();
        }
        listener.adapter.activity.finish();
    }
}
