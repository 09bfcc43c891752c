/*
 * The final step of the tourist login. It receives the account-init result and shows any error
 * message as a toast. On success it opens the small-account screen with the uid and user name and
 * finishes the login screen.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.listener.Bjkyzh_AccountInitializationListener;
import a1617wan.kyzh.com.util.ToastUtil;

import android.content.Intent;

class SmallAccountListener implements Bjkyzh_AccountInitializationListener {

    final TouristLoginCallback callback;

    SmallAccountListener(TouristLoginCallback callback) {
        this.callback = callback;
    }

    public void Error(String message) {
        ToastUtil.showShort(Bjkyzh_LoginActivity.loginInstance, message);
    }

    public void Success(String uid, String userName) {
        Intent intent = new Intent(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_SmallAccountNumber.class);
        intent.putExtra("uid", uid);
        intent.putExtra("username", userName);
        // The login activity is reached back through the chain: TouristLoginCallback, then
        // TouristLoginClickListener.
        this.callback.clickListener.activity.startActivity(intent);
        // Finished through the static loginInstance rather than through the chain.
        Bjkyzh_LoginActivity.loginInstance.finish();
    }
}
