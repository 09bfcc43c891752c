package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_ChangePassWordActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_GiftPackageCenterActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import a1617wan.kyzh.com.activites.PTB_H5Pay_Activity;
import a1617wan.kyzh.com.activites.RechargeRecordAcitivy;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15, 16, 17 and 22: the float ball and the user centre it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends SdkTestBase {

    /**
     * view asserts that the id exists on the screen, so a missing row fails the test with its id
     * named.
     */
    private static int visibility(Bjkyzh_MyUserContentActivity centre, String row) {
        return view(centre, row).getVisibility();
    }

    @Test
    public void floatBallShowsAfterLoginFollowsTheGameAndOpensTheUserCentre() {
        // loggedIn returns only after MultiSDK has recorded onLoginSuccess. ball() returns null
        // when no window view holds the icon, so the next line would then throw.
        loggedIn("ball0015");
        View ball = ball();
        assertEquals(View.VISIBLE, ball.getVisibility());

        channel.hideFloatWindow(game);
        assertEquals(View.GONE, ball.getVisibility());
        channel.showFloatWindow(game);
        assertEquals(View.VISIBLE, ball.getVisibility());
        // MultiSDK hands onPause and onResume to the listener the channel gave
        // setActivityListener; if none was set, these calls throw NullPointerException.
        MultiSDK.getInstance().onPause(game);
        assertEquals(View.GONE, ball.getVisibility());
        MultiSDK.getInstance().onResume(game);
        assertEquals(View.VISIBLE, ball.getVisibility());
        view(ball, "pj_float_view_icon_imageView").performClick();
        // started only checks the queued intent and does not create the centre, so no account
        // request is awaited here.
        started(Bjkyzh_MyUserContentActivity.class);
    }

    @Test
    public void userCentreShowsTheAccountAndChangesTheNickname() {
        loggedIn("cent0016");
        // These fields are set after login but before openUserCentre, which waits until user_name
        // is non-empty, so the centre shows the new values.
        SERVER.account("cent0016").coin = "12.50";
        SERVER.account("cent0016").nickname = "旧名";
        Bjkyzh_MyUserContentActivity centre = openUserCentre();
        assertEquals("账号:cent0016", text(centre, "user_name"));
        assertEquals("旧名", text(centre, "act_myuser_nc"));
        assertEquals("12.50", text(centre, "ptb_text"));

        click(centre, "change_userName");
        // The latest dialog is the one opened by the change_userName tap, because click idles the
        // main looper first.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) view(dialog.getWindow().getDecorView(), "et_userName")).setText("勇敢的心");
        view(dialog.getWindow().getDecorView(), "confirm").performClick();

        // The rename goes through SERVER, so the label is polled; the next line checks that the
        // server stored the name.
        await("the new nickname", () -> "勇敢的心".equals(text(centre, "act_myuser_nc")));
        assertEquals("勇敢的心", SERVER.account("cent0016").nickname);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userCentreRowsFollowTheAccountKind() {
        loggedIn("kind0016");
        SERVER.account("kind0016").trial = true;
        Bjkyzh_MyUserContentActivity trial = openUserCentre();
        assertEquals(View.VISIBLE, visibility(trial, "rl_setuser"));
        assertEquals(View.VISIBLE, visibility(trial, "rl_czjl"));
        assertEquals(View.GONE, visibility(trial, "rl_zhaq"));
        assertEquals(View.GONE, visibility(trial, "rl_zhcz"));

        SERVER.account("kind0016").trial = false;
        Bjkyzh_MyUserContentActivity unverified = openUserCentre();
        assertEquals(View.GONE, visibility(unverified, "rl_setuser"));
        assertEquals(View.VISIBLE, visibility(unverified, "rl_zhaq"));
        assertEquals(View.VISIBLE, visibility(unverified, "rl_zhcz"));
        click(unverified, "rl_zhcz");
        // Without a phone, tapping rl_zhcz shows this toast instead of starting a screen.
        assertEquals("请先绑定手机！", ShadowToast.getTextOfLatestToast());

        SERVER.account("kind0016").phone = "13700000016";
        Bjkyzh_MyUserContentActivity verified = openUserCentre();
        assertEquals(View.GONE, visibility(verified, "rl_setuser"));
        assertEquals(View.VISIBLE, visibility(verified, "rl_zhaq"));
        click(verified, "rl_zhcz");
        started(Bjkyzh_ChangePassWordActivity.class);
    }

    @Test
    public void giftCentreListsTheAppsGiftsAndCopiesATakenCode() {
        // Four gifts belong to app 998 and one to 999. The two added without codes supply the rows
        // tapped at the end.
        SERVER.addGift("998", "新手礼包", "1", "GIFT-A1", "GIFT-A2");
        SERVER.addGift("998", "豪华礼包", "2", "GIFT-B1");
        SERVER.addGift("999", "别的游戏的礼包", "1", "GIFT-X1");
        SERVER.addGift("998", "已领完的礼包", "3");
        SERVER.addGift("998", "刚领完的礼包", "1");
        loggedIn("gift0017");
        click(openUserCentre(), "rl_lb");
        Bjkyzh_GiftPackageCenterActivity gifts = next(Bjkyzh_GiftPackageCenterActivity.class);
        ListView list = view(gifts, "my_listView");
        await("the gift list", () -> list.getAdapter() != null);

        // Four rows are expected: the four gifts for 998, but not the one for 999.
        assertEquals(4, list.getAdapter().getCount());
        String[] styles = {"bjkyzh_lb_c", "bjkyzh_lb_h", "bjkyzh_lb_g"};
        // The rows are taken in the order the gifts were added, so rows 0, 1 and 2 (third argument
        // 1, 2 and 3) expect the icons bjkyzh_lb_c, bjkyzh_lb_h and bjkyzh_lb_g.
        for (int i = 0; i < styles.length; i++) {
            ImageView style = view(list.getAdapter().getView(i, null, list), "lb_item_icon");
            assertEquals(CPResourceUtil.getDrawableId(app, styles[i]), shadowOf(style.getDrawable()).getCreatedFromResId());
        }
        // The dialog that is latest before the tap is kept, so the wait below can tell when a
        // different dialog has replaced it.
        AlertDialog permissionPrompt = ShadowAlertDialog.getLatestAlertDialog();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        await("the gift code", () -> ShadowAlertDialog.getLatestAlertDialog() != permissionPrompt);
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // Row 0 is the first gift, so its first code, GIFT-A1, is expected.
        assertEquals("GIFT-A1", ((TextView) view(dialog, "lb_card")).getText().toString());
        view(dialog, "btn_fz").performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-A1", clipboard.getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        AlertDialog codeDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 3 is the gift added for 998 with no codes. The refusal toast must appear, and the
        // latest dialog must still be the code dialog.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        await("the refusal", () -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(codeDialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rechargeRecordListsTheOrdersAndCoinRechargeOpensTheCoinPage() throws IOException {
        loggedIn("rech0022");
        Bjkyzh_MyUserContentActivity centre = openUserCentre();
        click(centre, "rl_czjl");
        RechargeRecordAcitivy empty = next(RechargeRecordAcitivy.class);
        await("the empty state", () -> view(empty, "rl_empty").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(empty, "my_listView").getVisibility());

        // With load true, the pay page URL is fetched from SERVER, and the record list opened next
        // expects exactly this order. Its money, 6.00, comes from order().
        openPayPage("o22", true);
        // The centre from before is still the screen being clicked; next picks up the newly
        // started record screen.
        click(centre, "rl_czjl");
        ListView orders = view(next(RechargeRecordAcitivy.class), "my_listView");
        await("the order list", () -> orders.getAdapter() != null);
        assertEquals(1, orders.getAdapter().getCount());
        assertEquals("¥ 6.00", ((TextView) view(orders.getAdapter().getView(0, null, orders), "money")).getText().toString());

        click(centre, "rl_ptbcz");
        WebView coinPage = view(next(PTB_H5Pay_Activity.class), "my_webView");
        // The coin page URL must carry the sessionid kept in default shared preferences, or the
        // empty string if none was stored.
        String session = PreferenceManager.getDefaultSharedPreferences(app).getString("sessionid", "");
        assertEquals(SERVER.url() + "/?ct=pay&ac=ptb&sessionid=" + session, shadowOf(coinPage).getLastLoadedUrl());
        // The clients and listener are compared only by simple class name.
        assertEquals("PtbH5PayWebViewClient", shadowOf(coinPage).getWebViewClient().getClass().getSimpleName());
        assertEquals("PtbH5PayChromeClient", shadowOf(coinPage).getWebChromeClient().getClass().getSimpleName());
        assertEquals("PtbH5PayDownloadListener", shadowOf(coinPage).getDownloadListener().getClass().getSimpleName());
    }
}
