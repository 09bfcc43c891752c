package com.dralevex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.activites.H5Pay_Activity;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.dralevex.sdk.beans.OrderInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.AccountServer;

/**
 * The host's part for the tests: the stand-in server (started before the SDK's classes load, so
 * ApiUrls points at it), the game activity with the channel created and initialised, and the
 * login path the later jobs start from.
 */
public abstract class SdkTestBase extends Screens {
    /**
     * A static field, so the server starts once per class load, before any test touches the SDK.
     */
    protected static final AccountServer SERVER = startServer();

    protected Application app;
    protected Activity game;
    protected X1617wanChannel channel;

    private static AccountServer startServer() {
        try {
            return AccountServer.start(0);
        } catch (IOException e) {
            // A static initialiser cannot throw the checked IOException, so it is rethrown as an
            // assertion error.
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUpHost() {
        // Results collect in a singleton, so each test starts from an empty list.
        MultiSDK.getInstance().reset();
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID gives anything that reads it the same value in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Bound before the channel is created, so the float service is already reachable when the
        // SDK binds to it.
        bindFloatService(app);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new X1617wanChannel(game);
        channel.init(game);
    }

    /** Job 3's path: the channel's login screen, user + password, to the sub-account screen. */
    protected Bjkyzh_SmallAccountNumber logIn(String userName, String password) {
        channel.login(game);
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);
        type(login, "dia_login_user_edit", userName);
        type(login, "dia_login_psd_edit", password);
        // next waits for the sub-account screen. A login that fails there times out instead.
        click(login, "bjkyzh_btn_login");
        return next(Bjkyzh_SmallAccountNumber.class);
    }

    /** Taps the login button of the sub-account at that place in the list, once it has loaded. */
    protected static void logInSubAccount(Bjkyzh_SmallAccountNumber screen, int position) {
        ListView list = view(screen, "bjkyzh_myList");
        // The list arrives from the server; for position 0, this waits for at least one row.
        await("the sub-account list", () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // getView builds a fresh row for that position, and clicking its button stands for tapping
        // the row.
        view(list.getAdapter().getView(position, null, list), "btn_login_xiaohao").performClick();
    }

    /** A new account with one sub-account, logged in through the screens; gives the sub-account. */
    protected AccountServer.SubAccount loggedIn(String userName) {
        // Every account gets the password secret01 and one sub-account named role1.
        AccountServer.SubAccount sub = SERVER.addSubAccount(SERVER.addAccount(userName, "secret01"), "role1");
        logInSubAccount(logIn(userName, "secret01"), 0);
        // The uid must match, so a success from another login does not count.
        await("onLoginSuccess", () -> MultiSDK.getInstance().getResults().contains("onLoginSuccess uid=" + sub.uid));
        return sub;
    }

    protected static OrderInfo order(String id) {
        OrderInfo order = new OrderInfo();
        order.setOrderId(id);
        // Derived ids: order("o11") gives "cp-o11" and "ext-o11", which the pay results repeat.
        order.setCpOrderId("cp-" + id);
        order.setServerId("s1");
        order.setRoleId("r1");
        order.setMoney("6.00");
        order.setExtString("ext-" + id);
        return order;
    }

    /** Opens the pay page for the order; with load, fetches the page as its WebView would. */
    protected H5Pay_Activity openPayPage(String orderId, boolean load) throws IOException {
        channel.pay(order(orderId), game);
        H5Pay_Activity page = next(H5Pay_Activity.class);
        String url = shadowOf((WebView) view(page, "my_webView")).getLastLoadedUrl();
        // The pay page must point at the server SERVER.url() gives.
        assertTrue(url, url.startsWith(SERVER.url() + "/?ct=pay&ac=h5"));
        if (load) {
            // Fetching the URL is what registers the order on the server. Without it the server
            // never hears of the order.
            try (InputStream in = new URL(url).openStream()) {
                in.readAllBytes();
            }
        }
        return page;
    }

    /** The float ball FloatViewService put in the window. */
    protected View ball() {
        WindowManager windows = (WindowManager) Bjkyzh_InitSdk.mFloatViewService.getSystemService(Context.WINDOW_SERVICE);
        View ball = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // Keeps the last window view that holds the ball icon. The result is null if there is
            // none.
            if (view.findViewById(CPResourceUtil.getId(app, "pj_float_view_icon_imageView")) != null) {
                ball = view;
            }
        }
        return ball;
    }

    /** Taps the float ball and waits for the user centre's account data. */
    protected Bjkyzh_MyUserContentActivity openUserCentre() {
        view(ball(), "pj_float_view_icon_imageView").performClick();
        Bjkyzh_MyUserContentActivity centre = next(Bjkyzh_MyUserContentActivity.class);
        // user_name stays empty until the account data arrives.
        await("the account data", () -> !text(centre, "user_name").isEmpty());
        return centre;
    }
}
