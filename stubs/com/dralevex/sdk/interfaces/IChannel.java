/*
 * Stand-in for the MultiSDK aggregator's IChannel: what the aggregator calls on a channel plug-in.
 */
package com.dralevex.sdk.interfaces;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;

public interface IChannel {
    void init(Activity activity);

    void login(Activity activity);

    void pay(OrderInfo orderInfo, Activity activity);

    void setRoleInfo(RoleInfo roleInfo, int submitType, Activity activity);

    void showFloatWindow(Activity activity);

    void hideFloatWindow(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);

    void extendFunction(Activity activity, int functionCode, Object data, Object callback);

    void destoryFloatWindow(Activity activity);

    void switchAccount(Activity activity);

    void fcm(IFcmCallback callback, Activity activity);
}
