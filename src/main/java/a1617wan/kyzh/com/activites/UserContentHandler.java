package a1617wan.kyzh.com.activites;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Reloads the user centre's account data when a change has been saved, such as a new nickname.
 */
class UserContentHandler extends Handler {
    final Bjkyzh_MyUserContentActivity activity;

    UserContentHandler(Bjkyzh_MyUserContentActivity activity) {
        // Bound to the main looper, so loadUserInfo runs on the UI thread whichever thread sends.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message reloads, whatever its what value.
        activity.loadUserInfo();
    }
}
