/*
 * Starts the gift-package center screen from the user-center activity. The new intent is stored in
 * that activity's intent field before it is launched.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class MyUserContentGiftClickListener implements View.OnClickListener {
    final  Bjkyzh_MyUserContentActivity activity;

    MyUserContentGiftClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
        activity.intent = new Intent(activity.activity, Bjkyzh_GiftPackageCenterActivity.class);
        activity.startActivity(activity.intent);
    }
}
