/*
 * Passes the result of the set-username request back to the screen. It reaches that screen through
 * the listener that made the request. Both outcomes show the server text as a toast, and success
 * also finishes the screen.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.callback.Bjkyzh_SetUserCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

class SetUserCallbackAdapter implements Bjkyzh_SetUserCallBack {

    final SetUserNameSubmitClickListener listener;

    SetUserCallbackAdapter(SetUserNameSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUserError(String error) {
        ToastUtil.showShort(listener.activity.activity, error);

    }

    @Override
    public void setUserSuccess(String success) {
        ToastUtil.showShort(listener.activity.activity, success);
        listener.activity.finish();
    }
}
