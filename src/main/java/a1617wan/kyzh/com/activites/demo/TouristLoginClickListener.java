/*
 * Starts the tourist login from the login screen. It resolves the manifest channel, falls back to
 * a default, and sends a tourist request with the app id and device id. The reply goes to
 * TouristLoginCallback.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api2.TouristLoginRequest;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.ManifestUtil;

import android.view.View;

class TouristLoginClickListener implements View.OnClickListener {

    final Bjkyzh_LoginActivity activity;

    TouristLoginClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.channel = ManifestUtil.getChannel(Bjkyzh_LoginActivity.loginInstance);
        // A null channel becomes "-1"; an empty one is sent as it is.
        if (this.activity.channel == null) {
            this.activity.channel = "-1";
        }

        // The channel is stored on the activity's field before this request reads it back.
        TouristLoginRequest.touristLogin(Bjkyzh_LoginActivity.loginInstance, this.activity.channel, Bjkyzh_InitSdk.APPID, this.activity.deviceId, new TouristLoginCallback(this));
    }
}
