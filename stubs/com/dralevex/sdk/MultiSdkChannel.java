/*
 * Stand-in for the MultiSDK aggregator's MultiSdkChannel: sdkLogin turns the channel's uid and
 * sessionid into the aggregator's UserInfo and hands it to the callback.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;

import java.util.Map;

public class MultiSdkChannel {
    private static final MultiSdkChannel INSTANCE = new MultiSdkChannel();

    public static MultiSdkChannel getInstance() {
        return INSTANCE;
    }

    public void sdkLogin(Map<String, String> map, Activity activity, IApiCallback callback) {
        callback.doSucess(new UserInfo(map.get("uid"), map.get("sessionid")));
    }
}
