/*
 * Drives a profile screen that reads the session id and uid from the default preferences and
 * requests the user's info with them through MyUserContentRequest. It binds thirteen rows and
 * icons to listeners in this package, each of which receives the activity. onResume reads both
 * values again and repeats the request, so at first start the info is fetched in onCreate and
 * again in onResume. Renaming goes through showChangeNicknameDialog, whose confirm listener gets
 * the dialog's input, and updateNickname, which posts the session id and the new name. The shown
 * dialog is kept in dialog for the dismiss listeners.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.api2.MyUserContentRequest;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.bean.DataBean;
import a1617wan.kyzh.com.ui.CircleImageView;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

public class Bjkyzh_MyUserContentActivity extends Bjkyzh_BaseActivity {
    private ImageView backIcon;
    private CircleImageView avatarImage;
    TextView nicknameText;
    private RelativeLayout giftLayout;
    private RelativeLayout coinLayout;
    RelativeLayout accountRechargeLayout;
    RelativeLayout accountSafetyLayout;
    RelativeLayout realNameLayout;
    RelativeLayout rechargeRecordLayout;
    RelativeLayout coinRechargeLayout;
    RelativeLayout setUserLayout;
    TextView coinText;
    TextView userNameText;
    Bjkyzh_MyUserContentActivity activity;
    String sessionId;
    Intent intent;
    /**
     * Static and shared by all instances; onCreate assigns it, and onResume reads it without
     * assigning, which relies on onCreate having run first.
     */
    private static SharedPreferences sharedPrefs;
    /**
     * Static, so every instance sees the same value, which starts as "YES".
     */
    static String idCardVerifyFlag = "YES";
    String uid;
    AlertDialog dialog;
    private RelativeLayout rl_return;
    /**
     * Static, so these values are shared by all instances of the activity and kept across them.
     */
    static String cachedSessionId, cachedNickName, cachedUserId;
    boolean isChecked;
    private ImageView changeUserNameIcon;
    private RelativeLayout titleBackLayout;
    DataBean userData = new DataBean();
    private boolean initialized = false;

    /**
     * Requires activity to be set and the layout inflated. The avatar and the coin row get
     * instances of the same listener class. Every listener receives this activity, so it can reach
     * package-private fields such as dialog, sessionId and userData.
     */
    private void initViews() {
        this.backIcon = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "icon_back"));
        this.avatarImage = (CircleImageView) this.findViewById(CPResourceUtil.getId(activity, "act_myuser_ava"));
        this.nicknameText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "act_myuser_nc"));
        this.userNameText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "user_name"));
        this.coinText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "ptb_text"));
        this.giftLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_lb"));
        this.coinLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_ptb"));
        this.accountRechargeLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_zhcz"));
        this.accountSafetyLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_zhaq"));
        this.realNameLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_smrz"));
        this.rechargeRecordLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_czjl"));
        this.coinRechargeLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_ptbcz"));
        this.setUserLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_setuser"));
        this.changeUserNameIcon = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "change_userName"));
        this.rl_return = (RelativeLayout) this.findViewById(CPResourceUtil.getId(activity, "rl_return"));
        this.titleBackLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.activity, "rl_title_back"));

        this.titleBackLayout.setOnClickListener(new MyUserContentTitleBackListener(this));
        this.rl_return.setOnClickListener(new MyUserContentCloseListener(this));

        this.changeUserNameIcon.setOnClickListener(new MyUserContentActionClickListener(this));
        this.backIcon.setOnClickListener(new MyUserContentExitListener(this));
        this.avatarImage.setOnClickListener(new MyUserContentNoOpListener(this));
        this.setUserLayout.setOnClickListener(new MyUserContentSetNameClickListener(this));
        this.giftLayout.setOnClickListener(new MyUserContentGiftClickListener(this));

        this.coinLayout.setOnClickListener(new MyUserContentNoOpListener(this));
        this.accountRechargeLayout.setOnClickListener(new ChangePasswordClickListener(this));

        this.accountSafetyLayout.setOnClickListener(new AccountSafetyClickListener(this));
        this.realNameLayout.setOnClickListener(new VerifiedClickListener(this));
        this.rechargeRecordLayout.setOnClickListener(new RechargeRecordClickListener(this));
        this.coinRechargeLayout.setOnClickListener(new PtbRechargeClickListener(this));
    }

    /**
     * Built by the field initializer when the activity is constructed, before onCreate, and given
     * this activity.
     */
    Handler handler = new UserContentHandler(this);

    /**
     * Posts sessionid and pet_name to EDIT_ACCOUNT_URL. The reply is handled by
     * NicknameResponseCallback with this activity, and this method returns without waiting for it.
     */
    final void updateNickname(String sessionId, String nickName) {
        OkHttpUtils.post().url(ApiUrls.EDIT_ACCOUNT_URL)
                .addParams("sessionid", sessionId)
                .addParams("pet_name", nickName)
                .build().execute(new NicknameResponseCallback(this));
    }

    /**
     * Requests with uid and sessionId as they are now, so fields must be set before this is
     * called.
     */
    final void loadUserInfo() {
        MyUserContentRequest.requestMyUserContent(activity, uid, sessionId, new UserInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_act_myusercontent"));
        // Must be assigned here, because onResume reads through this field without assigning it.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.sessionId = sharedPrefs.getString(ApiUrls.SESSION_ID_KEY, "");
        this.uid = sharedPrefs.getString(ApiUrls.UID_KEY, "");
        // The request goes out before initViews, so it is sent before any view has been found.
        this.loadUserInfo();
        this.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a session id or uid stored while another screen was in front
        // is used in the next request.
        this.sessionId = sharedPrefs.getString(ApiUrls.SESSION_ID_KEY, "");
        this.uid = sharedPrefs.getString(ApiUrls.UID_KEY, "");
        this.loadUserInfo();
    }

    /**
     * Each call inflates a fresh dialog. The confirm listener receives the EditText so it can read
     * the typed name when pressed. The title-back area and the cancel button get listeners holding
     * this activity.
     */
    final void showChangeNicknameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, CPResourceUtil.getStyleId(this.activity, "dialog"));
        View dialogView = LayoutInflater.from(this.activity).inflate(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_changeusername_dialog"), null);
        builder.setView(dialogView);
        RelativeLayout titleBackLayout = (RelativeLayout) dialogView.findViewById(CPResourceUtil.getId(this.activity, "title_back"));
        TextView title = (TextView) dialogView.findViewById(CPResourceUtil.getId(this.activity, "title_text"));
        EditText input = (EditText) dialogView.findViewById(CPResourceUtil.getId(this.activity, "et_userName"));
        Button confirmButton = (Button) dialogView.findViewById(CPResourceUtil.getId(this.activity, "confirm"));
        Button cancelButton = (Button) dialogView.findViewById(CPResourceUtil.getId(this.activity, "btn_close"));
        titleBackLayout.setOnClickListener(new DismissDialogClickListener(this));
        title.setText("修改昵称");
        cancelButton.setOnClickListener(new CancelDialogClickListener(this));
        confirmButton.setOnClickListener(new NicknameClickListener(this, input));
        // Replaces any earlier dialog in the field with this one, which is the dialog the dismiss
        // listeners can reach.
        this.dialog = builder.show();
    }
}
