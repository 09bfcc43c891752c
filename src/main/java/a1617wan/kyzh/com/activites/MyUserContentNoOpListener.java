/*
 * A click listener for the user content page whose onClick does nothing, so clicks on it are taken
 * without any action.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class MyUserContentNoOpListener implements View.OnClickListener {
    final Bjkyzh_MyUserContentActivity activity;

    MyUserContentNoOpListener(Bjkyzh_MyUserContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
