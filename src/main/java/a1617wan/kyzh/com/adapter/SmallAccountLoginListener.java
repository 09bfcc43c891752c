/*
 * Logs in as the tapped sub-account. It signs the uid with APPID and LoginKey using UtilBox.md5,
 * then sends the uid, APPID and signature through LoginRequest.login. LoginFinishListener handles
 * the outcome.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.api2.LoginRequest;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.UtilBox;

import android.view.View;

class SmallAccountLoginListener implements View.OnClickListener {
    final SmallAccountAdapter adapter;
    final int position;

    SmallAccountLoginListener(SmallAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * 登录已有小号
     */
    @Override
    public void onClick(View v) {
        // The signature input is uid, then APPID, then LoginKey concatenated in that order; any
        // change in order or content gives a different hash.
        String sign = UtilBox.md5(adapter.accounts.get(position).getUid() + Bjkyzh_InitSdk.APPID
                + Bjkyzh_InitSdk.LoginKey);
        LoginRequest.login(adapter.activity,
                adapter.accounts.get(position).getUid(), Bjkyzh_InitSdk.APPID, sign, new LoginFinishListener(this));

    }
}
