/*
 * Robolectric tests that drive the login and sub-account screens against the base class's account
 * server, then check the saved-accounts table, the SDK's recorded callbacks and shared
 * preferences. Network replies arrive asynchronously, so each test waits with await before
 * asserting what a reply changes.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.api.ApiUrls;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AccountServer;

/** Jobs 3 and 4: account login through the sub-account screen, and the saved-accounts popup. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends SdkTestBase {

    /**
     * Opens a fresh DAO on each call so it reads what the screens wrote; the tests expect null,
     * not an empty list, when nothing is saved.
     */
    private List<AccountNumber> savedAccounts() {
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        return dao.queryDataList();
    }

    @Test
    public void accountLoginSavesTheAccountAndLogsTheChosenSubAccountIn() {
        // Two sub-accounts are added so the test can pick the second one by position 1.
        AccountServer.Account account = SERVER.addAccount("player01", "secret01");
        SERVER.addSubAccount(account, "first");
        AccountServer.SubAccount second = SERVER.addSubAccount(account, "second");

        Bjkyzh_SmallAccountNumber subAccounts = logIn("player01", "secret01");

        // The account login has already stored exactly one row with the typed name, the typed
        // password and the account's uid.
        List<AccountNumber> saved = savedAccounts();
        assertEquals(1, saved.size());
        assertEquals("player01", saved.get(0).getUser_name());
        assertEquals("secret01", saved.get(0).getPassword());
        assertEquals(account.uid, saved.get(0).getUid());
        // The sub-account login address points at port 1 on localhost, where nothing listens, to
        // force the network-failure path; finally restores it so the next attempt reaches the
        // server.
        String address = ApiUrls.XH_LOGIN_URL;
        ApiUrls.XH_LOGIN_URL = "http://127.0.0.1:1/?ct=login&ac=xh_login";
        try {
            logInSubAccount(subAccounts, 0);
            // The SDK records that failure as onLoginFailed with the network message.
            await("onLoginFailed", () -> MultiSDK.getInstance().getResults().contains("onLoginFailed 联网失败"));
        } finally {
            ApiUrls.XH_LOGIN_URL = address;
        }
        logInSubAccount(subAccounts, 1);
        ListView list = view(subAccounts, "bjkyzh_myList");
        // Confirms row 1 really is the sub-account named second, so the uid check below is for the
        // chosen row.
        assertEquals("second", ((TextView) view(list.getAdapter().getView(1, null, list), "tv_smaName")).getText().toString());
        await("onLoginSuccess", () -> MultiSDK.getInstance().getUserInfo() != null);
        assertEquals(second.uid, MultiSDK.getInstance().getUserInfo().getUid());
        assertTrue(MultiSDK.getInstance().getResults().contains("onLoginSuccess uid=" + second.uid));
        // The logged-in session id must also be stored under sessionid in the default shared
        // preferences.
        assertEquals(MultiSDK.getInstance().getUserInfo().getSessionId(),
                PreferenceManager.getDefaultSharedPreferences(app).getString("sessionid", ""));
        // The sub-account screen closes itself once the login has succeeded.
        assertTrue(subAccounts.isFinishing());
    }

    @Test
    public void savedAccountsPopupFillsTheFormAndDeletesAnAccount() {
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        // Two accounts are saved before the login screen opens; the form is expected to prefill
        // bob00002, the second one saved.
        dao.saveData("1", new AccountNumber("alice001", "alicepw1", "1"));
        dao.saveData("2", new AccountNumber("bob00002", "bobpass2", "2"));
        channel.login(game);
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);
        assertEquals("bob00002", text(login, "dia_login_user_edit"));

        click(login, "dia_login_popwindow");
        // Robolectric's shadow application tracks popups, giving the one the dropdown button just
        // showed.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = view(popup.getContentView(), "pop_listview");
        assertEquals(2, list.getAdapter().getCount());
        // Tapping row 0 fills both the account and password fields from that saved account.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("alice001", text(login, "dia_login_user_edit"));
        assertEquals("alicepw1", text(login, "dia_login_psd_edit"));

        // Deleting bob through his row's delete button leaves only alice in the table.
        View bob = list.getAdapter().getView(1, null, list);
        view(bob, "mQQDelete").performClick();
        List<AccountNumber> saved = savedAccounts();
        assertEquals(1, saved.size());
        assertEquals("alice001", saved.get(0).getUser_name());
        // With bob gone alice sits at row 0; deleting her empties the table, which reads back as
        // null, and clears the account field.
        view(list.getAdapter().getView(0, null, list), "mQQDelete").performClick();
        assertNull(savedAccounts());
        assertEquals("", text(login, "dia_login_user_edit"));
    }

    @Test
    public void loginScreenRefusesEmptyFieldsClearsAWrongPasswordAndReportsItsClose() {
        SERVER.addAccount("carol001", "right001");
        channel.login(game);
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);

        // The account field is checked first, then the password, each with its own toast, before
        // any request is sent.
        click(login, "bjkyzh_btn_login");
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, "dia_login_user_edit", "carol001");
        click(login, "bjkyzh_btn_login");
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(login, "dia_login_psd_edit", "wrong001");
        click(login, "bjkyzh_btn_login");
        // A wrong password makes the screen clear the password field and show the server's
        // message, and nothing is saved.
        await("the password to be cleared", () -> text(login, "dia_login_psd_edit").isEmpty());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(savedAccounts());

        // Closing the login screen finishes it and records onLoginFailed with the reason dis.
        click(login, "rl_close");
        assertTrue(login.isFinishing());
        assertTrue(MultiSDK.getInstance().getResults().contains("onLoginFailed dis"));
    }
}
