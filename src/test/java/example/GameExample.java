/*
 * Runs the SDK the way a game would, and prints what MultiSDK receives at each step. The test
 * starts AccountServer, adds player01 with one sub-account, and binds FloatViewService. It then
 * builds GameActivity, whose onCreate creates, initialises and logs in the channel. The player's
 * taps go through the login and sub-account screens, then play sends a role and an order, and the
 * player backs out of the pay page.
 */
package example;

import static com.dralevex.sdk.Screens.await;
import static com.dralevex.sdk.Screens.bindFloatService;
import static com.dralevex.sdk.Screens.click;
import static com.dralevex.sdk.Screens.next;
import static com.dralevex.sdk.Screens.type;
import static com.dralevex.sdk.Screens.view;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.activites.H5Pay_Activity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.dralevex.sdk.MultiSDK;
import com.dralevex.sdk.X1617wanChannel;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AccountServer;

/**
 * The start: the stand-in server, and a game that loads the channel as the MultiSDK host would,
 * under Robolectric. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's own activity: the host's part, and no more. */
    public static class GameActivity extends Activity {
        /**
         * The channel is set in onCreate, and play uses it only after the login has finished.
         */
        X1617wanChannel channel;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            channel = new X1617wanChannel(this);
            // init runs before login on the same activity.
            channel.init(this);
            channel.login(this);
        }

        /** After login: the role and an order, as a game passes them. */
        void play() {
            RoleInfo role = new RoleInfo();
            role.setRoleId("r1");
            role.setRoleName("勇者");
            role.setRoleLevel("1");
            role.setServerId("s1");
            role.setServerName("一区");
            role.setFightValue("100");
            channel.setRoleInfo(role, 1, this);
            OrderInfo order = new OrderInfo();
            order.setOrderId("order-1");
            order.setCpOrderId("cp-order-1");
            order.setServerId("s1");
            order.setRoleId("r1");
            order.setMoney("6.00");
            order.setExtString("");
            channel.pay(order, this);
        }
    }

    @Test
    public void run() throws IOException {
        // Integer.getInteger gives 0 when the example.port system property is not set.
        AccountServer server = AccountServer.start(Integer.getInteger("example.port", 0));
        System.out.println("stand-in server on " + server.url());
        server.addSubAccount(server.addAccount("player01", "secret01"), "role1");
        // The float service is bound before the activity is built, because onCreate already calls
        // init and login.
        bindFloatService(RuntimeEnvironment.getApplication());

        // setup runs onCreate, so the login screen has been requested by the time this returns;
        // the printout shows what init reported.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        System.out.println("MultiSDK received: " + MultiSDK.getInstance().getResults());
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);
        System.out.println("SDK screen open: " + login.getClass().getName());

        // The player's part: logs in as player01 and picks the first sub-account.
        type(login, "dia_login_user_edit", "player01");
        type(login, "dia_login_psd_edit", "secret01");
        click(login, "bjkyzh_btn_login");
        ListView subAccounts = view(next(Bjkyzh_SmallAccountNumber.class), "bjkyzh_myList");
        // Only the adapter is awaited, not its count; row 0 exists because one sub-account was
        // added above.
        await("the sub-accounts", () -> subAccounts.getAdapter() != null);
        view(subAccounts.getAdapter().getView(0, null, subAccounts), "btn_login_xiaohao").performClick();
        // MultiSDK stores UserInfo in onLoginSuccess, so a non-null value means the login reached
        // it.
        await("the login", () -> MultiSDK.getInstance().getUserInfo() != null);

        game.play();
        // play ends with channel.pay, which starts the H5 pay screen.
        H5Pay_Activity payPage = next(H5Pay_Activity.class);
        System.out.println("SDK screen open: " + payPage.getClass().getName() + " "
                + shadowOf((android.webkit.WebView) view(payPage, "my_webView")).getLastLoadedUrl());
        // The player leaves the pay page without paying and answers that it is done.
        payPage.onBackPressed();
        // onBackPressed shows a dialog, and its positive button answers it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The onPaySuccess, onPayFailed and onPayCancel lines all start with onPay, so any pay
        // outcome ends the wait.
        await("the pay result", () -> MultiSDK.getInstance().getResults().toString().contains("onPay"));
        System.out.println("MultiSDK received: " + MultiSDK.getInstance().getResults());
        server.stop();
    }
}
