/*
 * Checks the SDK's process-level behaviour under Robolectric: start-up wiring, the splash
 * activity's image sequence and its debug timeout, the destroy call, the heartbeat service, and
 * reading the channel name from the APK. GameSplash is a minimal game-side splash that counts
 * onSplashStop calls; both splash tests use that count to see when the sequence ends. Tests that
 * change shared static state put it back afterwards so later tests do not inherit it: the debug
 * flag, ServiceFlags.running, the APK source path and ManifestUtil.channel.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a1617wan.kyzh.com.ui.FloatViewService;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.ManifestUtil;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralevex.sdk.thirdSdk.MultiThirdSdk;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import login.sdk.com.services.PollingService;
import login.sdk.com.services.ServiceFlags;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Jobs 1, 25, 26, 27 and 29: app start, splash, destroy, heartbeat and channel name. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest extends SdkTestBase {

    /** A game's splash screen, as the game writes it. */
    public static class GameSplash extends MultiSplashActivity {
        /**
         * The number of onSplashStop calls; the tests expect it to reach exactly one.
         */
        int stops;

        @Override
        public int getBackgroundColor() {
            return Color.BLACK;
        }

        @Override
        public void onSplashStop() {
            stops++;
        }
    }

    @Test
    public void appStartInitialisesTheAggregatorAndTheSharedHttpClient() {
        assertTrue(app instanceof MultiApplication);
        // After start-up, ReflectFactory holds the application itself as its context.
        assertSame(app, ReflectFactory.getInstance().getContext());
        assertTrue(MultiThirdSdk.getInstance().isInitialised());
        assertTrue(MultiThirdSdk.getInstance().getThemes().contains("initApplication"));
        // A client installed before a second onCreate must be replaced. This shows onCreate
        // installs its own OkHttp client, with a 10000 ms read timeout.
        OkHttpClient before = new OkHttpClient();
        OkHttpUtils.initClient(before);
        app.onCreate();
        assertNotSame(before, OkHttpUtils.getClient());
        assertEquals(10000, OkHttpUtils.getClient().readTimeoutMillis());
    }

    @Test
    public void splashShowsEachImageInTurnThenStopsOnce() {
        long start = SystemClock.uptimeMillis();
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).create().get();
        // The splash's root view is the first child of the content frame, and the image is that
        // root's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView image = (ImageView) root.getChildAt(0);
        // The first image must come from the drawable that CPResourceUtil resolves for the name
        // dralevex_splash_img_0.
        assertEquals(CPResourceUtil.getDrawableId(app, "dralevex_splash_img_0"), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(0, splash.stops);

        // Robolectric plays each animation through to its end: 2000 ms an image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(CPResourceUtil.getDrawableId(app, "dralevex_splash_img_1"), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(1, splash.stops);
        // The clock must have moved by at least the two images' combined 4000 ms, even though only
        // 100 ms of idling was asked for.
        assertTrue(SystemClock.uptimeMillis() - start >= 4000);
        // Further idling must not call onSplashStop a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(1, splash.stops);
    }

    @Test
    public void splashInDebugEndsAfterItsDelay() {
        // In debug mode the splash ends after a fixed delay. It has not stopped at 2900 ms but has
        // stopped at 3100 ms, so the delay lies between the two.
        ReflectFactory.getInstance().setDebug(true);
        try {
            GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertEquals(0, splash.stops);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(1, splash.stops);
        } finally {
            // The debug flag is shared state and is reset even if an assert fails.
            ReflectFactory.getInstance().setDebug(false);
        }
    }

    @Test
    public void destroyStopsTheFloatServiceThenKillsTheProcess() {
        // onDestroy must stop FloatViewService and then kill the process. Robolectric only records
        // both, and the kill record is cleared so later tests do not see it.
        MultiSDK.getInstance().onDestroy(game);

        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(FloatViewService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }

    @Test
    public void heartbeatPostsItsUidAndSessionWhileRunningThenEnds() throws Exception {
        // The flag is set before the service starts; clearing it later is how the test ends the
        // heartbeat thread.
        ServiceFlags.running = true;
        Intent start = new Intent(app, PollingService.class).putExtra("uid", "10001").putExtra("sessionid", "s-27");
        PollingService service = Robolectric.buildService(PollingService.class, start).create().startCommand(0, 1).get();
        // A sticky restart hands the service no intent.
        service.onStartCommand(null, 0, 2);
        // The heartbeat thread is found among all live threads by the end of its class name.
        Thread beat = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().endsWith("HeartbeatThread")).findFirst().get();

        // An interrupt ends the five-minute sleep early; the post follows it.
        beat.interrupt();
        // The server records each heartbeat as the uid and the session id joined by a space.
        await("a heartbeat", () -> SERVER.heartbeats().contains("10001 s-27"));
        // With the flag cleared, the second interrupt wakes the thread so it can end. join waits
        // up to 10 seconds before the alive check.
        ServiceFlags.running = false;
        beat.interrupt();
        beat.join(10000);
        assertFalse(beat.isAlive());
    }

    @Test
    public void channelNameIsTheApksAuthorEntryOrEmpty() throws IOException {
        File apk = File.createTempFile("game", ".apk");
        String sourceDir = app.getApplicationInfo().sourceDir;
        try {
            writeApk(apk, "META-INF/MANIFEST.MF");
            app.getApplicationInfo().sourceDir = apk.getPath();
            // An APK holding only a manifest entry yields the empty string.
            assertEquals("", ManifestUtil.getChannel(game));
            writeApk(apk, "META-INF/author_gamehub");
            // An entry named META-INF/author_gamehub yields gamehub, the text after "author_".
            assertEquals("gamehub", ManifestUtil.getChannel(game));
        } finally {
            app.getApplicationInfo().sourceDir = sourceDir;
            // The static channel is set back to null so other tests do not see the value read
            // here.
            ManifestUtil.channel = null;
            apk.delete();
        }
    }

    private static void writeApk(File apk, String entry) throws IOException {
        // Each call overwrites the file with a zip holding the one empty entry.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.closeEntry();
        }
    }
}
