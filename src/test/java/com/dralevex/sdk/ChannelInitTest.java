package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import a1617wan.kyzh.com.activites.demo.Bjkyzh_LoginActivity;
import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2: the aggregator creates the channel and calls init. */
@RunWith(RobolectricTestRunner.class)
public class ChannelInitTest extends SdkTestBase {

    @Test
    public void initReadsTheChannelConfigAndReportsSuccess() {
        // setUpHost created the channel and called init, as the aggregator does
        assertEquals(Arrays.asList("setIsSupportExitDialog false", "onInitSuccess"), MultiSDK.getInstance().getResults());
        // Init is the only thing shown so far, so the latest dialog must be the overlay permission
        // prompt. A null here fails with that message rather than with a NullPointerException.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("overlay permission prompt", prompt);
        assertTrue(prompt.isShowing());
        // login reads the app id and key that init took from the channel config
        channel.login(game);
        // These are static fields on Bjkyzh_InitSdk, so they are checked directly rather than
        // through the started screen.
        assertEquals("998", Bjkyzh_InitSdk.APPID);
        assertEquals("x1617wan-g998-key", Bjkyzh_InitSdk.LoginKey);
        assertEquals(Bjkyzh_LoginActivity.class.getName(),
                Shadows.shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
