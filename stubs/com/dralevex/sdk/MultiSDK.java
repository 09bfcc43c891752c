/*
 * Stand-in for the MultiSDK aggregator that loads this channel in a game. It records what the
 * channel tells it (a readable line per result, and the UserInfo of the last login) and logs it,
 * and hands the game activity's lifecycle on to the channel's IActivityListener.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.util.Log;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IActivityListener;

import java.util.ArrayList;
import java.util.List;

public class MultiSDK {
    private static final MultiSDK INSTANCE = new MultiSDK();

    private final List<String> results = new ArrayList<String>();
    private IActivityListener activityListener;
    private UserInfo userInfo;

    public static MultiSDK getInstance() {
        return INSTANCE;
    }

    /** What the channel has reported so far, oldest first. */
    public synchronized List<String> getResults() {
        return new ArrayList<String>(results);
    }

    public synchronized void reset() {
        results.clear();
        userInfo = null;
    }

    private synchronized void record(String result) {
        Log.i("MultiSDK", result);
        results.add(result);
    }

    public void setIsSupportExitDialog(boolean support) {
        record("setIsSupportExitDialog " + support);
    }

    public void setActivityListener(IActivityListener listener) {
        activityListener = listener;
    }

    public void onResume(Activity activity) {
        activityListener.onResume(activity);
    }

    public void onPause(Activity activity) {
        activityListener.onPause(activity);
    }

    public void onDestroy(Activity activity) {
        activityListener.onDestroy(activity);
    }

    public void onInitSuccess() {
        record("onInitSuccess");
    }

    public void onLoginSuccess(UserInfo info) {
        userInfo = info;
        record("onLoginSuccess uid=" + info.getUid());
    }

    public void onLoginFailed(String message) {
        record("onLoginFailed " + message);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void onPaySuccess(String orderId, String cpOrderId, String ext) {
        record("onPaySuccess " + orderId + " " + cpOrderId + " " + ext);
    }

    public void onPayFailed(String cpOrderId, String message) {
        record("onPayFailed " + cpOrderId + " " + message);
    }

    public void onPayCancel(String cpOrderId) {
        record("onPayCancel " + cpOrderId);
    }

    public void onSetRoleInfoSuccess() {
        record("onSetRoleInfoSuccess");
    }

    public void onSetRoleInfoFailed(String message) {
        record("onSetRoleInfoFailed " + message);
    }

    public void onLogoutSuccess() {
        record("onLogoutSuccess");
    }

    public void onLogoutFailed(String message) {
        record("onLogoutFailed " + message);
    }

    public void onExitSuccess() {
        record("onExitSuccess");
    }

    public void onExitFailed(String message) {
        record("onExitFailed " + message);
    }
}
