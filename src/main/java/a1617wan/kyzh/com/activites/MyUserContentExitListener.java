/*
 * Finishes the user-center activity when the attached view is clicked, which closes that screen.
 */
package a1617wan.kyzh.com.activites;

import android.view.View;

class MyUserContentExitListener implements View.OnClickListener {
    final  Bjkyzh_MyUserContentActivity activity;

    MyUserContentExitListener(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
