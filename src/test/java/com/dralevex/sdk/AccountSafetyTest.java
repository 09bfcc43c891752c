/*
 * Drives the account-safety screens opened from the user centre: password change, phone bind and
 * rebind, naming a trial account, and real-name verification. The tests run against the SERVER
 * fake and check the account fields it holds, plus the local account database for the password
 * change. Each test logs in a fresh account with loggedIn, edits that account's server record
 * directly, and opens a screen by clicking a user-centre row. next then hands back the activity
 * that click started. The helpers chain in order: toPhoneStep must reveal the phone layout before
 * bindSteps types a number and reads back the SMS code.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import a1617wan.kyzh.com.activites.Bjkyzh_BindPhoneActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_ChangePassWordActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_SetTheUserNameActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_UnBindPhoneActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_VerifiedActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_VerifiedSuccessActivity;
import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.util.Code;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18 to 21, each opened from the user centre, and the checks these screens make. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyTest extends SdkTestBase {

    /**
     * Waits until the view with this id is VISIBLE. The bind and unbind screens reveal their later
     * steps this way after a reply, so typing into them earlier would reach hidden fields.
     */
    private static void awaitVisible(android.app.Activity screen, String id) {
        await(id + " to show", () -> view(screen, id).getVisibility() == View.VISIBLE);
    }

    /** The bind screen's password check, up to its phone step. */
    private static void toPhoneStep(Bjkyzh_BindPhoneActivity screen) {
        // The password matches the one loggedIn gives every account (the refusal test later finds
        // secret01 still on the server). btn_next checks it before rl_phone is shown.
        type(screen, "password", "secret01");
        click(screen, "btn_next");
        awaitVisible(screen, "rl_phone");
    }

    /** Password check, SMS code to the phone, then the code typed back and submitted. */
    private static void bindSteps(Bjkyzh_BindPhoneActivity screen, String phone) {
        toPhoneStep(screen);
        type(screen, "phoneNumber", phone);
        click(screen, "re_phone_code");
        // A code-button label starting with "(" is taken as the sign that the send request was
        // answered. Only after that does SERVER.lastCode hold a code for this phone.
        await("the code reply", () -> text(screen, "re_phone_code").startsWith("("));
        type(screen, "phone_code", SERVER.lastCode(phone));
        click(screen, "btn_wc");
    }

    @Test
    public void changePasswordChangesItOnTheServerAndOnTheDevice() {
        loggedIn("pwch0018");
        SERVER.account("pwch0018").phone = "13600000018";
        click(openUserCentre(), "rl_zhcz");
        Bjkyzh_ChangePassWordActivity screen = next(Bjkyzh_ChangePassWordActivity.class);
        // The picture code view must already hold an image. The value typed below comes from the
        // Code singleton, and the refusal test shows that any other value is rejected.
        assertNotNull(((ImageView) view(screen, "sj_yzm")).getDrawable());

        type(screen, "user_name", "secret01");
        type(screen, "new_password", "newpw018");
        type(screen, "re_new_password", "newpw018");
        type(screen, "new_password_code", Code.getInstance().getCode());
        click(screen, "btn_qr");

        // The screen closing is the success signal. After it, the server record and the first row
        // of the local account list must both carry the new password, and the row must carry the
        // account's uid.
        await("the screen to close", screen::isFinishing);
        assertEquals("newpw018", SERVER.account("pwch0018").password);
        AccountDBDao dao = new AccountDBDao(app);
        // The database is opened before every query in these tests.
        dao.openDataBase();
        AccountNumber saved = dao.queryDataList().get(0);
        assertEquals(SERVER.account("pwch0018").uid, saved.getUid());
        assertEquals("newpw018", saved.getPassword());
    }

    @Test
    public void phoneIsBoundThenChangedAndTheUnbindScreenWarns() {
        loggedIn("bind0019");
        // An account with no phone reaches the bind screen from rl_zhaq. Once a phone is bound,
        // the same row opens the unbind screen instead.
        click(openUserCentre(), "rl_zhaq");
        Bjkyzh_BindPhoneActivity bind = next(Bjkyzh_BindPhoneActivity.class);
        bindSteps(bind, "13500000019");
        awaitVisible(bind, "rl_yzcg");
        assertEquals("13500000019", SERVER.account("bind0019").phone);

        click(openUserCentre(), "rl_zhaq");
        Bjkyzh_UnBindPhoneActivity unbind = next(Bjkyzh_UnBindPhoneActivity.class);
        assertEquals("13500000019", text(unbind, "phone_text"));
        click(unbind, "btn_jcbd");
        awaitVisible(unbind, "rl_password");
        // The unbind check takes the SMS code sent to the currently bound phone, typed into the
        // field named password. btn_jcbd1 then opens a fresh bind screen, which repeats the
        // password step for the replacement number.
        type(unbind, "password", SERVER.lastCode("13500000019"));
        click(unbind, "btn_jcbd1");
        bindSteps(next(Bjkyzh_BindPhoneActivity.class), "13500000020");
        // The new number reaches the server after the bind screen's reply, hence the wait rather
        // than a direct assert.
        await("the new phone", () -> "13500000020".equals(SERVER.account("bind0019").phone));

        click(unbind, "title_back");
        // Going back from the unbind screen raises a confirmation dialog. The screen closes only
        // after its positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("the unbind screen to close", unbind::isFinishing);
    }

    @Test
    public void trialAccountGetsAUserNameAndPasswordThatLogIn() {
        loggedIn("sw000020");
        // The account is marked as a trial on the server before the set-user-name row is opened.
        SERVER.account("sw000020").trial = true;
        click(openUserCentre(), "rl_setuser");
        Bjkyzh_SetTheUserNameActivity screen = next(Bjkyzh_SetTheUserNameActivity.class);
        type(screen, "user_name", "named020");
        type(screen, "password", "newpw020");
        click(screen, "btn_qr");

        await("the screen to close", screen::isFinishing);
        // The account is now found under the chosen name with the trial flag cleared. logIn with
        // the new name and password shows that both were stored.
        assertFalse(SERVER.account("named020").trial);
        logIn("named020", "newpw020");
    }

    @Test
    public void realNameIsSentAndShownAsVerifiedAfter() {
        loggedIn("real0021");
        click(openUserCentre(), "rl_smrz");
        Bjkyzh_VerifiedActivity form = next(Bjkyzh_VerifiedActivity.class);
        // Before verification the unverified layout ly_wrz is the one shown.
        assertEquals(View.VISIBLE, view(form, "ly_wrz").getVisibility());
        // This form reuses phone-form ids: phoneNumber takes the real name and phone_code takes
        // the ID-card number.
        type(form, "phoneNumber", "张三");
        type(form, "phone_code", "11010119900307123X");
        click(form, "btn_start");

        Bjkyzh_VerifiedSuccessActivity success = next(Bjkyzh_VerifiedSuccessActivity.class);
        // The success screen replaces the form at once, so no wait is needed before checking the
        // form and the stored ID number.
        assertTrue(form.isFinishing());
        assertEquals("11010119900307123X", SERVER.account("real0021").idCard);
        click(success, "tv_finsh");
        assertTrue(success.isFinishing());
        click(openUserCentre(), "rl_smrz");
        Bjkyzh_VerifiedActivity verified = next(Bjkyzh_VerifiedActivity.class);
        // Reopening the row now shows the verified layout rl_rzg in place of ly_wrz, with the
        // submitted name in textView2.
        assertEquals(View.VISIBLE, view(verified, "rl_rzg").getVisibility());
        assertEquals(View.GONE, view(verified, "ly_wrz").getVisibility());
        assertEquals("张三", text(verified, "textView2"));
    }

    @Test
    public void safetyScreensRefuseBadInput() {
        loggedIn("chck0019");
        SERVER.account("chck0019").phone = "13600000019";
        click(openUserCentre(), "rl_zhcz");
        Bjkyzh_ChangePassWordActivity password = next(Bjkyzh_ChangePassWordActivity.class);
        type(password, "user_name", "secret01");
        type(password, "new_password", "newpw019");
        type(password, "re_new_password", "other019");
        click(password, "btn_qr");
        // Differing new passwords are refused by a local check whose toast appears at once.
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        type(password, "re_new_password", "newpw019");
        type(password, "new_password_code", "wrong");
        click(password, "btn_qr");
        // Once the passwords match, a wrong picture code is refused next. After both refusals the
        // server password must still be the original one.
        assertTrue(ShadowToast.showedToast("验证码输入错误！"));
        assertEquals("secret01", SERVER.account("chck0019").password);

        // With the phone cleared, rl_zhaq opens the bind screen rather than the unbind screen.
        SERVER.account("chck0019").phone = null;
        click(openUserCentre(), "rl_zhaq");
        Bjkyzh_BindPhoneActivity bind = next(Bjkyzh_BindPhoneActivity.class);
        toPhoneStep(bind);
        // A seven-digit number fails the phone format check before any code is requested.
        type(bind, "phoneNumber", "1350000");
        click(bind, "re_phone_code");
        assertEquals("手机号格式不正确！", ShadowToast.getTextOfLatestToast());
        type(bind, "phoneNumber", "13500000021");
        type(bind, "phone_code", "123456");
        // Submitting before any code was requested for this number is refused locally.
        click(bind, "btn_wc");
        assertEquals("请获取验证码！", ShadowToast.getTextOfLatestToast());
        click(bind, "re_phone_code");
        await("the code reply", () -> text(bind, "re_phone_code").startsWith("("));
        // Picks a six-digit code that differs from the one sent: 111111 if the real code is
        // 000000, otherwise 000000, so the server rejects it.
        type(bind, "phone_code", SERVER.lastCode("13500000021").equals("000000") ? "111111" : "000000");
        click(bind, "btn_wc");
        // This refusal comes from the server's reply, so it is awaited, and the phone must stay
        // unbound.
        await("the wrong code's reply", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, SERVER.account("chck0019").phone);

        SERVER.account("chck0019").trial = true;
        click(openUserCentre(), "rl_setuser");
        Bjkyzh_SetTheUserNameActivity setName = next(Bjkyzh_SetTheUserNameActivity.class);
        type(setName, "user_name", "named021");
        // A three-character password is shorter than the screen allows, so no account under the
        // new name is created.
        type(setName, "password", "abc");
        click(setName, "btn_qr");
        assertEquals("请输入6-15位密码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, SERVER.account("named021"));
    }
}
