/*
 * Stand-in for the MultiSDK aggregator's IActivityListener: the game activity's lifecycle, handed
 * on to the channel.
 */
package com.dralevex.sdk.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityListener {
    void onCreate(Activity context);

    void onResume(Activity context);

    void onStart(Activity context);

    void onRestart(Activity context);

    void onPause(Activity context);

    void onBackPressed(Activity context);

    void onStop(Activity context);

    void onDestroy(Activity context);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent paramIntent);
}
