package a1617wan.kyzh.com.activites;

import android.view.View;

/**
 * Makes a view take clicks that do nothing.
 */
class MyUserContentNoOpClickListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    MyUserContentNoOpClickListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity = bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
    }
}
