/*
 * Opens the account-cancellation screen from the account list. The intent is built from the list
 * screen's static activity reference and started from the instance passed in. The list screen
 * itself is not finished here.
 */
package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class SmallAccountToCancellationClickListener implements View.OnClickListener {

    final Bjkyzh_SmallAccountNumber activity;

    SmallAccountToCancellationClickListener(Bjkyzh_SmallAccountNumber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳转界面 打开注销界面
        Intent intent = new Intent(Bjkyzh_SmallAccountNumber.activity, Bjkyzh_CancellationActivitty.class);
        activity.startActivity(intent);
    }
}
