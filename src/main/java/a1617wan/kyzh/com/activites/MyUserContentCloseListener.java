/*
 * Finishes the user-center activity when the attached view is clicked, which closes that screen.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class MyUserContentCloseListener implements View.OnClickListener {
    final  Bjkyzh_MyUserContentActivity activity;

    MyUserContentCloseListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
