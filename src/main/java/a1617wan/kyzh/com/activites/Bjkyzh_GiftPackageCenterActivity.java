/*
 * Lists game gift packages and shows a chosen gift code in a dialog. onCreate reads the session id
 * from the default preferences and sends the gift-package request with it and the SDK app id. It
 * then binds the title, the back controls and the list, whose item clicks go to a listener holding
 * this activity. showGiftCodeDialog builds the code dialog and keeps it in dialog, where the
 * dismiss listener, given the same activity, can reach it.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.adapter.GiftPackageAdapter;
import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.api2.GiftPackageRequest;
import a1617wan.kyzh.com.base.Bjkyzh_BaseActivity;
import a1617wan.kyzh.com.bean.GiftPackageBean;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Bjkyzh_GiftPackageCenterActivity extends Bjkyzh_BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    ListView listView;
    RelativeLayout titleBackLayout;
    GiftPackageAdapter adapter;
    Bjkyzh_GiftPackageCenterActivity activity;
    String sessionId, userName;
    /**
     * Static and shared by all instances; onCreate reassigns it each time before reading.
     */
    private static SharedPreferences sharedPrefs;
    AlertDialog dialog;
    List<GiftPackageBean> giftList = new ArrayList<GiftPackageBean>();

    /**
     * Requires activity to be set and the layout inflated, since every id is resolved through
     * activity and found in the current content view.
     */
    private void initViews() {
        this.titleText = (TextView) this.findViewById(CPResourceUtil.getId(activity, "title_text"));
        this.backButton = (ImageView) this.findViewById(CPResourceUtil.getId(activity, "title_back"));
        this.listView = (ListView) this.findViewById(CPResourceUtil.getId(activity, "my_listView"));
        this.titleBackLayout = (RelativeLayout) this.findViewById(CPResourceUtil.getId(this.activity, "rl_title_back"));

        this.titleBackLayout.setOnClickListener(new GiftPackageBackListener(this));
        this.backButton.setOnClickListener(new GiftPackageCloseListener(this));
        this.titleText.setText("游戏礼包");
        this.listView.setOnItemClickListener(new GiftPackageItemClickListener(this));
    }

    /**
     * Each call inflates a fresh dialog view and replaces dialog with the newly shown one, so only
     * the latest dialog can be reached through the field.
     */
    final void showGiftCodeDialog(String giftCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, CPResourceUtil.getStyleId(this.activity, "dialog"));
        View dialogView = LayoutInflater.from(this.activity).inflate(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_gamelb_dialog"), null);
        builder.setView(dialogView);
        TextView successText = (TextView) dialogView.findViewById(CPResourceUtil.getId(this.activity, "tv_success_title"));
        TextView giftCodeText = (TextView) dialogView.findViewById(CPResourceUtil.getId(this.activity, "lb_card"));
        Button cancelButton = (Button) dialogView.findViewById(CPResourceUtil.getId(this.activity, "btn_close"));
        Button copyButton = (Button) dialogView.findViewById(CPResourceUtil.getId(this.activity, "btn_fz"));
        cancelButton.setOnClickListener(new GiftPackageDismissListener(this));

        // Selectable so the code can be picked out by hand as well; the copy button's listener is
        // handed this same TextView to read the code from.
        giftCodeText.setTextIsSelectable(true);
        giftCodeText.setText(giftCode);

        copyButton.setOnClickListener(new CopyTextClickListener(this, giftCodeText));

        // show() both creates and displays the dialog, and its return value is what the dismiss
        // listener can later reach.
        this.dialog = builder.show();
    }

    /**
     * The reply comes back through GiftPackageLoadListener, which is given this activity.
     */
    private void requestGiftPackages(String sessionId, String userName) {
        GiftPackageRequest.getGiftPackages(this, sessionId, userName, new GiftPackageLoadListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.setContentView(CPResourceUtil.getLayoutId(this.activity, "bjkyzh_act_giftpackage"));

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Yields "" when no session id has been stored yet, and that empty value is still sent.
        this.sessionId = sharedPrefs.getString(ApiUrls.SESSION_ID_KEY, "");
        // The app id the SDK was started with is what gets passed as userName.
        this.userName = Bjkyzh_InitSdk.APPID;

        // The request is sent before initViews binds the list view.
        this.requestGiftPackages(this.sessionId, this.userName);
        this.initViews();
    }
}
