package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a user and Android do to the SDK's screens under Robolectric: open, type, tap, wait. */
public class Screens {

    /** Makes bindService reach a running FloatViewService, as Android would. */
    public static void bindFloatService(Application app) {
        // The service's binder is registered, so a later bindService for FloatViewService gets
        // this running instance.
        FloatViewService floatService = Robolectric.setupService(FloatViewService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FloatViewService.class), floatService.onBind(null));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is checked only after the condition, so a condition that is already true
        // still passes late.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Callbacks posted to the main looper run only when it is idled, so it is idled before
            // every check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short sleep gives background threads, such as the ones calling the server,
                // time to progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start its next screen and checks that it is of that class. */
    public static Intent started(Class<? extends Activity> type) {
        // A one-slot array lets the lambda hand back the intent it found. Each
        // getNextStartedActivity call takes one intent off the queue, so the first non-null one is
        // the one checked.
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** As started, then creates and resumes the screen as Android would. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        // setup takes the screen through create, start and resume, using the intent the app
        // actually sent.
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    public static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, String id) {
        // Ids are resolved by name at run time through CPResourceUtil. A wrong view type shows up
        // as a ClassCastException in the caller.
        T view = (T) root.findViewById(CPResourceUtil.getId(root.getContext(), id));
        assertNotNull("view " + id, view);
        return view;
    }

    public static <T extends View> T view(Activity screen, String id) {
        return view(screen.getWindow().getDecorView(), id);
    }

    public static void type(Activity screen, String id, String text) {
        EditText field = view(screen, id);
        field.setText(text);
    }

    public static void click(Activity screen, String id) {
        view(screen, id).performClick();
        // Idles so that work posted by the click handler has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity screen, String id) {
        return ((TextView) view(screen, id)).getText().toString();
    }
}
