/*
 * Drives the game-facing calls the way the aggregator makes them: pay, role report, logout, exit,
 * fcm, extendFunction and the login-failed path. Outcomes are read from MultiSDK's results list,
 * where each callback appears as a string such as "onPaySuccess o11 cp-o11 ext-o11". The pay tests
 * open the H5 pay page for an order, set the order's state on the SERVER fake, then leave the
 * page. The dialog's positive button closes the page, and the order's server state then decides
 * the pay callback. last returns the newest result string, and awaitResult waits for callbacks
 * that arrive after a server reply.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import a1617wan.kyzh.com.activites.Bjkyzh_LogOutActivity;
import a1617wan.kyzh.com.activites.H5Pay_Activity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.db.AccountDBDao;

import android.app.AlertDialog;
import android.os.Looper;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.RoleInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountServer;

/** Jobs 11 to 14, 23, 24 and 28, each started the way the aggregator starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest extends SdkTestBase {

    /**
     * Builds a complete role in which only the name varies. An empty name is therefore enough to
     * make the role count as incomplete.
     */
    private static RoleInfo role(String name) {
        RoleInfo role = new RoleInfo();
        role.setRoleId("r1");
        role.setRoleName(name);
        role.setRoleLevel("12");
        role.setServerId("s1");
        role.setServerName("一区");
        role.setFightValue("3400");
        return role;
    }

    /** Leaves the pay page and answers the question with the given button. */
    private static void leave(H5Pay_Activity page, int button) {
        // The back press raises a question dialog. After the chosen button is clicked, the main
        // looper is idled so any work the click posted has run.
        page.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitResult(String result) {
        await(result, () -> MultiSDK.getInstance().getResults().contains(result));
    }

    @Test
    public void payReportsSuccessForAnOrderThePayServerHoldsAsPaid() throws IOException {
        AccountServer.SubAccount sub = loggedIn("pay00011");
        H5Pay_Activity page = openPayPage("o11", true);
        // The server's copy of the order carries the logged-in sub-account's uid and the amount as
        // the string 6.00.
        assertEquals(sub.uid, SERVER.order("o11").fields.get("uid"));
        assertEquals("6.00", SERVER.order("o11").fields.get("money"));
        // The order is marked paid before leaving, so the paid state is already in place when the
        // page is closed.
        SERVER.markPaid("o11");

        leave(page, AlertDialog.BUTTON_POSITIVE);

        assertTrue(page.isFinishing());
        awaitResult("onPaySuccess o11 cp-o11 ext-o11");
    }

    @Test
    public void payReportsFailureForAnUnpaidOrUnknownOrder() throws IOException {
        loggedIn("pay00012");
        H5Pay_Activity unpaid = openPayPage("o12", true);
        // The negative button keeps the page open. The positive one then closes it and reports the
        // unpaid failure for cp-o12.
        leave(unpaid, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(unpaid.isFinishing());
        leave(unpaid, AlertDialog.BUTTON_POSITIVE);
        awaitResult("onPayFailed cp-o12 订单未支付");

        // openPayPage with false leaves the server without the order, so the failure carries the
        // order-missing reason.
        leave(openPayPage("o13", false), AlertDialog.BUTTON_POSITIVE);
        awaitResult("onPayFailed cp-o13 订单不存在");
        assertFalse(MultiSDK.getInstance().getResults().toString().contains("onPaySuccess"));
    }

    @Test
    public void roleReportIsStoredByTheServer() {
        AccountServer.SubAccount sub = loggedIn("role0012");
        // The server stores the reported role under the sub-account's uid and the role id. The
        // stored level and name match the RoleInfo fields.
        channel.setRoleInfo(role("勇者"), 1, game);

        awaitResult("onSetRoleInfoSuccess");
        assertEquals("勇者", SERVER.role(sub.uid, "r1").get("role_name"));
        assertEquals("12", SERVER.role(sub.uid, "r1").get("level"));
        assertEquals("Security", SERVER.role(sub.uid, "r1").get("game"));
    }

    @Test
    public void roleReportIsRefusedForAnIncompleteRole() {
        loggedIn("role0013");
        channel.setRoleInfo(role(""), 1, game);
        awaitResult("onSetRoleInfoFailed 角色信息不完整");
    }

    @Test
    public void logoutConfirmReopensTheLoginScreenAndCloseOrCancelFail() {
        loggedIn("bye00013");
        // Logout opens the cancellation screen. btn_zh confirms: it reports onLogoutSuccess, asks
        // for the login screen and finishes.
        channel.logout(game);
        Bjkyzh_CancellationActivitty cancellation = next(Bjkyzh_CancellationActivitty.class);
        click(cancellation, "btn_zh");
        assertEquals("onLogoutSuccess", last());
        started(Bjkyzh_LoginActivity.class);
        assertTrue(cancellation.isFinishing());

        channel.logout(game);
        // btn_close and iv_btn_close both report the same cancel failure.
        click(next(Bjkyzh_CancellationActivitty.class), "btn_close");
        assertEquals("onLogoutFailed 取消", last());
        channel.logout(game);
        Bjkyzh_CancellationActivitty closed = next(Bjkyzh_CancellationActivitty.class);
        click(closed, "iv_btn_close");
        assertEquals("onLogoutFailed 取消", last());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void exitConfirmReportsSuccessAndTheCloseIconJustCloses() {
        channel.exit(game);
        Bjkyzh_LogOutActivity exit = next(Bjkyzh_LogOutActivity.class);
        // Pressing bjkyzh_btn_Cancel is what reports onExitSuccess and finishes the exit screen.
        click(exit, "bjkyzh_btn_Cancel");
        assertEquals("onExitSuccess", last());
        assertTrue(exit.isFinishing());

        channel.exit(game);
        Bjkyzh_LogOutActivity closed = next(Bjkyzh_LogOutActivity.class);
        // The close icon finishes the screen without adding a result, so the newest result is
        // still the earlier success.
        click(closed, "dia_login_close");
        assertTrue(closed.isFinishing());
        assertEquals("onExitSuccess", last());
    }

    @Test
    public void fcmAfterLoginGivesTheLoggedInUid() {
        AccountServer.SubAccount sub = loggedIn("fcm00023");
        List<FcmInfo> answers = new ArrayList<FcmInfo>();
        // The fcm callback is collected into the list, and its first answer carries the logged-in
        // sub-account's uid.
        channel.fcm(answers::add, game);
        assertEquals(sub.uid, answers.get(0).getUid());
    }

    @Test
    public void extendFunctionIsNotSupported() {
        // Any function code, here 7 with null arguments, only shows the not-supported toast.
        channel.extendFunction(game, 7, null, null);
        assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFailedClearsSavedAccountsAndClosesTheLoginScreen() {
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        // One account row is saved before login so that its removal can be seen.
        dao.saveData("7", new AccountNumber("saved028", "savedpw8", "7"));
        channel.login(game);
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);
        List<String> told = new ArrayList<String>();

        // LoginFailed empties the saved-account table (queryDataList then returns null), finishes
        // the login screen, and hands its message to the callback.
        Bjkyzh_InitSdk.getInstance().LoginFailed(game, told::add);

        assertNull(dao.queryDataList());
        assertTrue(login.isFinishing());
        assertEquals("登录失败,注销账户", told.get(0));
    }

    /**
     * Assumes at least one result exists; on an empty list the get call throws.
     */
    private static String last() {
        List<String> results = MultiSDK.getInstance().getResults();
        return results.get(results.size() - 1);
    }
}
