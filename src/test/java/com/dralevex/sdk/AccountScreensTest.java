/*
 * Exercises the screens reached from the login activity that channel.login opens: tourist login,
 * phone and e-mail registration with a code, name registration, the agreement page, password
 * recovery and the sub-account list. Each is checked against the SERVER fake and, where an account
 * is saved, the local account database. openLogin returns an ActivityController so a test can
 * pause and resume the login screen. Resuming it after a register screen closes is what leads to
 * the new account's login and the sub-account screen. The register helpers chain:
 * openPhoneRegister, then sendCode, then registerWithCode filling in the code and password.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_CancellationActivitty;
import a1617wan.kyzh.com.activites.Bjkyzh_Recover_PasswordActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.activites.Bjkyzh_XyActivity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_PhoneRegisterActivity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_UserRegisterActivity;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountServer;

/** Jobs 5 to 10, each from the login screen as a user reaches it, and the checks they make. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends SdkTestBase {

    /**
     * The controller is kept rather than the activity so later steps can drive the login screen's
     * lifecycle.
     */
    private ActivityController<Bjkyzh_LoginActivity> openLogin() {
        channel.login(game);
        return nextController(Bjkyzh_LoginActivity.class);
    }

    private Bjkyzh_PhoneRegisterActivity openPhoneRegister(Bjkyzh_LoginActivity login) {
        // The register icon on the login screen opens the phone register screen.
        click(login, "bjkyzh_iv_regist");
        return next(Bjkyzh_PhoneRegisterActivity.class);
    }

    /** Asks for a code for the address and waits until the screen has the reply. */
    private String sendCode(Bjkyzh_PhoneRegisterActivity register, String address) {
        type(register, "phone_reg_user", address);
        click(register, "phone_reg_phoneCode");
        // The label starting with "(" marks the send request as answered. Reading SERVER.lastCode
        // before that could find no code for the address.
        await("the code reply", () -> text(register, "phone_reg_phoneCode").startsWith("("));
        return SERVER.lastCode(address);
    }

    /** The phone register screen: code to the phone or e-mail address, then code + password. */
    private void registerWithCode(Bjkyzh_LoginActivity login, String address, String password) {
        Bjkyzh_PhoneRegisterActivity register = openPhoneRegister(login);
        type(register, "phone_reg_reCode", sendCode(register, address));
        type(register, "phone_reg_password", password);
        click(register, "bjkyzh_btn_register");
        // The register screen closing is the success signal the callers wait on.
        await("the register screen to close", register::isFinishing);
    }

    /** After a register screen closes, the login screen resumes and logs the new account in. */
    private void assertLogsInAfterRegister(ActivityController<Bjkyzh_LoginActivity> login, String userName) {
        // Pausing and then resuming stands in for coming back to the login screen. next fails if
        // that resume did not start the sub-account screen, and the screen's uid extra must match
        // the server record.
        login.pause().resume();
        Bjkyzh_SmallAccountNumber subAccounts = next(Bjkyzh_SmallAccountNumber.class);
        assertEquals(SERVER.account(userName).uid, subAccounts.getIntent().getStringExtra("uid"));
    }

    @Test
    public void touristLoginMakesATrialAccountAndLogsItIn() {
        // No credentials are typed for the tourist login. The server makes a trial account, and
        // the test finds it through the username extra on the sub-account screen.
        click(openLogin().get(), "dia_rl_rd_login");

        Bjkyzh_SmallAccountNumber subAccounts = next(Bjkyzh_SmallAccountNumber.class);
        AccountServer.Account trial = SERVER.account(subAccounts.getIntent().getStringExtra("username"));
        assertTrue(trial.trial);
        assertEquals(trial.uid, subAccounts.getIntent().getStringExtra("uid"));
        AccountDBDao dao = new AccountDBDao(app);
        dao.openDataBase();
        // The first saved row must hold the trial account's generated name and password, so the
        // same account can be logged in again later.
        AccountNumber saved = dao.queryDataList().get(0);
        assertEquals(trial.userName, saved.getUser_name());
        assertEquals(trial.password, saved.getPassword());
    }

    @Test
    public void phoneRegisterSendsAnSmsCodeAndLogsTheNewAccountIn() {
        ActivityController<Bjkyzh_LoginActivity> login = openLogin();
        registerWithCode(login.get(), "13800000006", "phone006");

        // Phone registration makes the phone number the account's user name, so the record is
        // looked up by the number itself.
        assertEquals("13800000006", SERVER.account("13800000006").phone);
        assertEquals("phone006", SERVER.account("13800000006").password);
        assertLogsInAfterRegister(login, "13800000006");
    }

    @Test
    public void emailRegisterSendsACodeByMailAndRegisters() {
        ActivityController<Bjkyzh_LoginActivity> login = openLogin();
        registerWithCode(login.get(), "player06@example.com", "email006");

        // An e-mail address likewise becomes the account key and is stored in the email field
        // rather than phone.
        assertEquals("player06@example.com", SERVER.account("player06@example.com").email);
        assertLogsInAfterRegister(login, "player06@example.com");
    }

    @Test
    public void nameRegisterFromThePhoneRegisterScreenLogsTheNewAccountIn() {
        ActivityController<Bjkyzh_LoginActivity> login = openLogin();
        Bjkyzh_PhoneRegisterActivity phoneRegister = openPhoneRegister(login.get());
        // The switch link finishes the phone register screen and opens name registration. The
        // login controller stays underneath, so the same resume check applies afterwards.
        click(phoneRegister, "bjkyzh_act_phone_register_change_userRegister");
        Bjkyzh_UserRegisterActivity register = next(Bjkyzh_UserRegisterActivity.class);
        assertTrue(phoneRegister.isFinishing());
        type(register, "user_name", "named007");
        type(register, "register_passwodrd", "secret07");
        type(register, "register_re_password", "secret07");
        click(register, "bjkyzh_btn_register");

        await("the register screen to close", register::isFinishing);
        assertEquals("secret07", SERVER.account("named007").password);
        assertLogsInAfterRegister(login, "named007");
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        Bjkyzh_PhoneRegisterActivity register = openPhoneRegister(openLogin().get());
        click(register, "phone_reg_yhxy");

        Bjkyzh_XyActivity agreement = next(Bjkyzh_XyActivity.class);
        WebView page = view(agreement, "my_webView");
        // The shadow records the WebView's last loaded URL, which must be the fake server's base
        // URL followed by /agreement.html.
        assertEquals(SERVER.url() + "/agreement.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("用户协议", text(agreement, "title_text"));
    }

    @Test
    public void recoverPasswordSetsANewPasswordThatLogsIn() {
        // addAccount returns the new record, so the phone can be set on it in the same statement.
        SERVER.addAccount("dave0009", "oldpass9").phone = "13900000009";
        Bjkyzh_LoginActivity login = openLogin().get();
        // The bjkyzh_iv_back icon on the login screen opens the recover-password screen.
        click(login, "bjkyzh_iv_back");
        Bjkyzh_Recover_PasswordActivity recover = next(Bjkyzh_Recover_PasswordActivity.class);

        type(recover, "user_name", "dave0009");
        // btn_go advances three steps in turn. The user-name step reveals rl_phone, the SMS-code
        // step reveals rl_password, and the last press saves the new password.
        click(recover, "btn_go");
        await("the phone step", () -> view(recover, "rl_phone").getVisibility() == View.VISIBLE);
        type(recover, "phoneNumber", "13900000009");
        click(recover, "re_phone_code");
        await("the code reply", () -> text(recover, "re_phone_code").startsWith("("));
        type(recover, "phone_code", SERVER.lastCode("13900000009"));
        click(recover, "btn_go");
        assertEquals(View.VISIBLE, view(recover, "rl_password").getVisibility());
        type(recover, "new_password", "newpass9");
        type(recover, "re_new_password", "newpass9");
        click(recover, "btn_go");

        await("the recover screen to close", recover::isFinishing);
        assertEquals("newpass9", SERVER.account("dave0009").password);
        // The login screen stayed open under the recover screen, so the new password is typed
        // straight into it. next confirms the login reached the sub-account screen.
        type(login, "dia_login_user_edit", "dave0009");
        type(login, "dia_login_psd_edit", "newpass9");
        click(login, "bjkyzh_btn_login");
        next(Bjkyzh_SmallAccountNumber.class);
    }

    @Test
    public void subAccountScreenAddsOneShowsAboutAndLinksToLogout() {
        AccountServer.Account account = SERVER.addAccount("erin0010", "secret10");
        Bjkyzh_SmallAccountNumber subAccounts = logIn("erin0010", "secret10");
        // A new account has no sub-accounts, so the list screen shows its empty-list toast after
        // loading.
        await("the empty list's message", () -> "暂无小号，请先添加".equals(ShadowToast.getTextOfLatestToast()));

        click(subAccounts, "iv_add");
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) view(add.getWindow().getDecorView(), "et_userName")).setText("alt");
        view(add.getWindow().getDecorView(), "btn_bc").performClick();
        assertFalse(add.isShowing());
        ListView list = view(subAccounts, "bjkyzh_myList");
        // Saving closes the dialog, and the list then reloads with the one new entry. The server
        // keeps that entry's name in the account's subAccounts.
        await("the reloaded list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("alt", account.subAccounts.get(0).name);

        click(subAccounts, "iv_qa");
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        // Comparing with the add dialog shows that iv_qa opened a new dialog rather than leaving
        // the old one as the latest.
        assertNotEquals(add, about);
        view(about.getWindow().getDecorView(), "btn_close").performClick();
        assertFalse(about.isShowing());

        click(subAccounts, "tv_Cancellation");
        // started checks only that the logout screen was asked for.
        started(Bjkyzh_CancellationActivitty.class);
    }

    @Test
    public void registerScreensRefuseBadInput() {
        SERVER.addAccount("frank011", "secret11").phone = "13800000011";
        Bjkyzh_PhoneRegisterActivity register = openPhoneRegister(openLogin().get());
        type(register, "phone_reg_user", "12345");
        click(register, "phone_reg_phoneCode");
        // A five-digit number fails the local format check, so its toast shows at once. The taken
        // number is refused by the server, so that toast is awaited.
        assertEquals("手机号格式不正确！", ShadowToast.getTextOfLatestToast());
        type(register, "phone_reg_user", "13800000011");
        click(register, "phone_reg_phoneCode");
        await("the taken phone's reply", () -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));

        String code = sendCode(register, "13800000012");
        type(register, "phone_reg_reCode", code);
        type(register, "phone_reg_password", "abc");
        click(register, "bjkyzh_btn_register");
        // A three-character password fails the local check even with a valid code.
        assertEquals("请输入6-16位字母或数字密码", ShadowToast.getTextOfLatestToast());
        // A code is chosen that differs from the real one, whatever the real one is, so the server
        // refuses it and no account is made for the number.
        type(register, "phone_reg_reCode", code.equals("000000") ? "111111" : "000000");
        type(register, "phone_reg_password", "phone012");
        click(register, "bjkyzh_btn_register");
        await("the wrong code's reply", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, SERVER.account("13800000012"));

        ((CheckBox) view(register, "bjkyzh_cb")).setChecked(false);
        assertEquals("不同意用户协议无法注册哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(view(register, "bjkyzh_btn_register").isEnabled());
    }
}
