/*
 * Stand-in for the MultiSDK aggregator's SDKUtils: the channel config is read from the plain
 * key=value file multisdk_channel_config.properties in the app's assets.
 */
package com.dralevex.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SDKUtils {
    public static final String CONFIG_FILE = "multisdk_channel_config.properties";

    public static ChannelConfigInfo getChannelConfigInfo(Context context) {
        Properties values = new Properties();
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            values.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("channel config " + CONFIG_FILE + " unreadable", e);
        }
        return new ChannelConfigInfo(values);
    }
}
