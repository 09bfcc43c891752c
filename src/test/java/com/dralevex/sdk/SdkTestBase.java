package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.activites.Bjkyzh_SmallAccountNumber;
import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AccountServer;

/**
 * The host's part for the tests: the stand-in server (started before the SDK's classes load, so
 * ApiUrls points at it), the game activity with the channel created and initialised, the float
 * service bound as Android would bind it, and helpers that type and click by view id.
 */
public abstract class SdkTestBase {
    protected static final AccountServer SERVER = startServer();

    protected Application app;
    protected Activity game;
    protected X1617wanChannel channel;

    private static AccountServer startServer() {
        try {
            return AccountServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUpHost() {
        MultiSDK.getInstance().reset();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        FloatViewService floatService = Robolectric.setupService(FloatViewService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FloatViewService.class), floatService.onBind(null));
        game = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new X1617wanChannel(game);
        channel.init(game);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start its next screen and checks that it is of that class. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** As started, then creates and resumes the screen as Android would. */
    protected static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    protected static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(View root, String id) {
        T view = (T) root.findViewById(CPResourceUtil.getId(root.getContext(), id));
        assertNotNull("view " + id, view);
        return view;
    }

    protected static <T extends View> T view(Activity screen, String id) {
        return view(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, String id, String text) {
        EditText field = view(screen, id);
        field.setText(text);
    }

    protected static void click(Activity screen, String id) {
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, String id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** Job 3's path: the channel's login screen, user + password, to the sub-account screen. */
    protected Bjkyzh_SmallAccountNumber logIn(String userName, String password) {
        channel.login(game);
        Bjkyzh_LoginActivity login = next(Bjkyzh_LoginActivity.class);
        type(login, "dia_login_user_edit", userName);
        type(login, "dia_login_psd_edit", password);
        click(login, "bjkyzh_btn_login");
        return next(Bjkyzh_SmallAccountNumber.class);
    }

    /** Taps the login button of the sub-account at that place in the list, once it has loaded. */
    protected static void logInSubAccount(Bjkyzh_SmallAccountNumber screen, int position) {
        ListView list = view(screen, "bjkyzh_myList");
        await("the sub-account list", () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        view(list.getAdapter().getView(position, null, list), "btn_login_xiaohao").performClick();
    }

    /** A new account with one sub-account, logged in through the screens; gives the sub-account. */
    protected AccountServer.SubAccount loggedIn(String userName) {
        AccountServer.SubAccount sub = SERVER.addSubAccount(SERVER.addAccount(userName, "secret01"), "role1");
        logInSubAccount(logIn(userName, "secret01"), 0);
        await("onLoginSuccess", () -> MultiSDK.getInstance().getResults().contains("onLoginSuccess uid=" + sub.uid));
        return sub;
    }
}
