/*
 * Stand-in for the MultiSDK aggregator's ChannelConfigInfo: the channel's settings by key.
 */
package com.dralevex.sdk.utils;

import java.util.Properties;

public class ChannelConfigInfo {
    private final Properties values;

    ChannelConfigInfo(Properties values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getProperty(key);
    }
}
