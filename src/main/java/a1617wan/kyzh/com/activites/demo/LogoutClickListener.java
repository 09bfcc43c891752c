/*
 * Close handler for the login screen. It wipes the default shared preferences, tells the SDK's
 * close listener to dismiss its dialog with "dis", and then finishes the activity.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.util.Log;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    LogoutClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //界面关闭 删除标识
        Log.e("LoginActivity", "执行关闭删除数据");
        // A fresh editor replaces whatever the activity's shared editor field held before.
        activity.prefsEditor = activity.defaultPrefs.edit();
        Log.e("LoginActivity", activity.defaultPrefs.getString(ApiUrls.UID_KEY, "") + "uid");
        // clear() empties every key in the default preferences, not just the uid; commit() writes
        // synchronously, so the following log already reads the empty default.
        activity.prefsEditor.clear();
        activity.prefsEditor.remove(ApiUrls.UID_KEY);
        activity.prefsEditor.commit();
        Log.e("LoginActivity", activity.defaultPrefs.getString(ApiUrls.UID_KEY, "") + "uid1");
        Bjkyzh_InitSdk.getInstance().getmIBtn_closeListener().dialogDis("dis");
        activity.finish();
    }
}
