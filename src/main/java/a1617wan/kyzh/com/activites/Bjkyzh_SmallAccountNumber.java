/*
 * Shows the sub-accounts of the main account whose uid and username arrive as intent extras, and
 * lets the user add one or read an about dialog. onCreate stores itself in the static field, reads
 * the extras, starts and binds FloatViewService through the shared
 * Bjkyzh_InitSdk.mServiceConnection, builds the views, then posts the uid to ApiUrls.XIAOHAO_URL
 * and hands the reply to SmallAccountListCallback. Listener classes in this package receive the
 * activity and call showAddDialog, showAboutDialog and addAccount, and they reach the dialogs
 * through the addDialog and aboutDialog fields. onDestroy unbinds the same connection that
 * onCreate bound, so the two calls stay paired.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.SmallAccountAdapter;
import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 小号账号页面
 *
 */

public class Bjkyzh_SmallAccountNumber extends Bjkyzh_BaseActivity {
    /**
     * Holds the most recently created instance; closeActivity finishes whatever instance this
     * holds, not the Activity passed to it.
     */
    static Bjkyzh_SmallAccountNumber activity;
    //大号的名称
    private String username;
    //大号的用户id
    String uid;
    String sessionId;
    private TextView phoneNumText, cancellationText;
    private ImageView qaIcon, addIcon;
    ListView accountListView;
    SmallAccountAdapter accountAdapter;
    AlertDialog addDialog, aboutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(CPResourceUtil.getLayoutId(activity, "bjkyzh_act_smallaccountnum"));
        Intent intent = getIntent();
        if (intent != null) {
            uid = intent.getStringExtra("uid");
            username = intent.getStringExtra("username");
            Log.e("用户名", username);
        }
        // A failure to start or bind the service is printed and then rethrown, so onCreate stops
        // before initViews and the list request.
        try {
            Intent floatService = new Intent(activity.getApplicationContext(), FloatViewService.class);
            activity.startService(floatService);
            // BIND_AUTO_CREATE creates the service if needed, and the connection object is shared
            // SDK-wide, which is why onDestroy must unbind exactly this object.
            activity.bindService(floatService, Bjkyzh_InitSdk.mServiceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        initViews();
        // This runs after initViews, so every view field is already set when the asynchronous
        // request starts; the callback receives this activity.
        loadAccounts(uid);
    }

    private void initViews() {
        phoneNumText = (TextView) findViewById(CPResourceUtil.getId(activity, "tv_phoneNum"));
        cancellationText = (TextView) findViewById(CPResourceUtil.getId(activity, "tv_Cancellation"));
        qaIcon = (ImageView) findViewById(CPResourceUtil.getId(activity, "iv_qa"));
        addIcon = (ImageView) findViewById(CPResourceUtil.getId(activity, "iv_add"));
        accountListView = (ListView) findViewById(CPResourceUtil.getId(activity, "bjkyzh_myList"));
        // A comma is appended to the name, so for example "abc" is shown as "abc,".
        phoneNumText.setText(username + ",");
        addIcon.setOnClickListener(new SmallAccountAddClickListener(this));
        qaIcon.setOnClickListener(new SmallAccountAboutClickListener(this));
        cancellationText.setOnClickListener(new SmallAccountToCancellationClickListener(this));
    }

    /**
     * 加載小號號列表
     */
    void loadAccounts(String uid) {
        // The main account's uid is the only parameter; the response is handled off this method by
        // SmallAccountListCallback.
        OkHttpUtils.post().url(ApiUrls.XIAOHAO_URL).
                addParams("uid", uid).
                build().execute(new SmallAccountListCallback(this));
    }

    /**
     * 弹框，添加小号
     */
    final void showAddDialog() {
        // The dialog theme is looked up by the style name "dialog" at runtime rather than through
        // an R constant.
        AlertDialog.Builder addBuilder = new AlertDialog.Builder(activity, CPResourceUtil.getStyleId(activity, "dialog"));
        final View addView = LayoutInflater.from(activity).inflate(CPResourceUtil.getLayoutId(activity, "bjkyzh_act_small_dialog_add"), null);
        addBuilder.setView(addView);
        EditText userName = (EditText) addView
                .findViewById(CPResourceUtil.getId(activity, "et_userName"));
        Button btnOK = (Button) addView.findViewById(CPResourceUtil
                .getId(activity, "btn_bc"));
        Button btnCancel = (Button) addView
                .findViewById(CPResourceUtil.getId(activity,
                        "btn_qx"));
        // The confirm listener receives the EditText itself, so it reads the typed name at click
        // time, not when the dialog is built.
        btnOK.setOnClickListener(new SmallAccountInputConfirmListener(this, userName));
        btnCancel.setOnClickListener(new SmallAccountDismissListener(this));
        //显示dialog
        addDialog = addBuilder.show();
    }

    /**
     * 關於弹框
     */
    final void showAboutDialog() {
        AlertDialog.Builder aboutBuilder = new AlertDialog.Builder(activity, CPResourceUtil.getStyleId(activity, "dialog"));
        final View aboutView = LayoutInflater.from(activity).
                inflate(CPResourceUtil.getLayoutId(activity, "bjkyzh_act_small_dialog_about"), null);
        aboutBuilder.setView(aboutView);
        Button btnConfirm = (Button) aboutView.findViewById(CPResourceUtil
                .getId(activity, "btn_close"));
        btnConfirm.setOnClickListener(new SmallAccountCancelListener(this));
        // Kept in aboutDialog so the close button's listener can dismiss it.
        aboutDialog = aboutBuilder.show();
    }

    /**
     * 添加小号网络请求
     */
    final void addAccount(String uid, String name) {
        // Sends the main uid with the new name as user_name; the callback gets the uid as well as
        // this activity.
        OkHttpUtils.post().url(ApiUrls.XIAOHAO_ADD_URL).
                addParams("uid", uid).
                addParams("user_name", name).build().execute(new SmallAccountResponseCallback(this, uid));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(Bjkyzh_InitSdk.mServiceConnection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the first Back key-down (repeat count 0), which consumes it
        // without calling super; every other key returns false and is not handled here.
        return keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0;
    }

    /**
     * 关闭本页面
     */
    public static void closeActivity(Activity act) {
        // Finishes the static instance, so it acts on the latest created page even when called
        // from another class.
        activity.finish();
    }
}
