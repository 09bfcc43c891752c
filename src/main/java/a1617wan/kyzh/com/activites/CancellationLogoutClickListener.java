/*
 * Performs the logout chosen on the cancellation screen. It notifies the SDK's cancellation
 * callback with "注销", opens the login screen, closes the account-list screen through its static
 * helper, and finally finishes itself.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.content.Intent;
import android.view.View;

class CancellationLogoutClickListener implements View.OnClickListener {

    final Bjkyzh_CancellationActivitty activity;

    CancellationLogoutClickListener(Bjkyzh_CancellationActivitty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bjkyzh_InitSdk.getmBjkyzh_cancelCallBack().cancellation("注销");
        // 注销登录
        //跳转到登陆界面
        Intent intent = new Intent(Bjkyzh_CancellationActivitty.context, Bjkyzh_LoginActivity.class);
        // The intent uses the activity's static context, not the listener's field, and the login
        // screen is started before the other screens close.
        activity.startActivity(intent);
        //关闭账号列表界面
        Bjkyzh_SmallAccountNumber.closeActivity(Bjkyzh_CancellationActivitty.context);
        //关闭注销界面
        activity.finish();
    }
}
